/*
 * Holds HandbookViewModel's fully qualified class name as the BindsModule map key string.
 */
package com.renvonia.guardapp.feature.handbook;

public final class HandbookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HandbookViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.handbook.HandbookViewModel";
}
