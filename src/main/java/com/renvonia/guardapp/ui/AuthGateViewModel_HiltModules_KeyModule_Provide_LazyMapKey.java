/*
 * The same class-name key, here for the Boolean entry the key module contributes.
 */
package com.renvonia.guardapp.ui;

public final class AuthGateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.ui.AuthGateViewModel";

  static AuthGateViewModel keepFieldType;
}
