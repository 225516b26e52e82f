package com.renvonia.guardapp.feature.auth;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must stay equal to LoginViewModel's fully qualified name, because lookup is by this
   * string.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.auth.LoginViewModel";

  // Keeps a typed reference to the view model class.
  static LoginViewModel keepFieldType;
}
