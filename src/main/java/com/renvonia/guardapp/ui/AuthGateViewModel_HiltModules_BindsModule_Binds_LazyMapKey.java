/*
 * Records AuthGateViewModel's fully qualified name as the lazy string key for the binding map.
 */
package com.renvonia.guardapp.ui;

public final class AuthGateViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.ui.AuthGateViewModel";

  static AuthGateViewModel keepFieldType;
}
