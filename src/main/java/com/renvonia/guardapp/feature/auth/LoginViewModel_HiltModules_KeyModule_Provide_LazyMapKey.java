package com.renvonia.guardapp.feature.auth;

/**
 * Holds the class name used as the lazy map key for the view model key entry.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must stay equal to LoginViewModel's fully qualified name and to the binds-side key
   * string.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.auth.LoginViewModel";

  // Keeps a typed reference to the view model class.
  static LoginViewModel keepFieldType;
}
