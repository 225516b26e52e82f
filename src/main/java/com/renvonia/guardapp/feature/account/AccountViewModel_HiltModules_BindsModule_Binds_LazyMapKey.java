package com.renvonia.guardapp.feature.account;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class AccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal the fully qualified name of AccountViewModel, because the key is matched by
   * name.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.account.AccountViewModel";

  // Keeps a typed reference to the view model class.
  static AccountViewModel keepFieldType;
}
