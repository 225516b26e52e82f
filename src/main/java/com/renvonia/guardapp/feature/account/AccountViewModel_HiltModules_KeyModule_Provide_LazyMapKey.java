package com.renvonia.guardapp.feature.account;

/**
 * Holds the class name used as the lazy map key for the view model key entry.
 */
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must equal the fully qualified name of AccountViewModel and match the binds-side key
   * string.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.account.AccountViewModel";

  // Keeps a typed reference to the view model class.
  static AccountViewModel keepFieldType;
}
