/*
 * Holds HomeViewModel's fully qualified class name as the KeyModule map key string.
 */
package com.renvonia.guardapp.feature.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.home.HomeViewModel";
}
