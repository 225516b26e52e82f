/*
 * Holds HomeLocationMapViewModel's fully qualified class name as the KeyModule map key string.
 */
package com.renvonia.guardapp.feature.home;

public final class HomeLocationMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HomeLocationMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.home.HomeLocationMapViewModel";
}
