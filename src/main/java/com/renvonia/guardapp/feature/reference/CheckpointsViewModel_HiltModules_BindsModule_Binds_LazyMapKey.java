/*
 * Carries the fully qualified CheckpointsViewModel class name that names the lazy key of
 * BindsModule's map entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class CheckpointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.CheckpointsViewModel";

  @SuppressWarnings("unused")
  static CheckpointsViewModel keepFieldType;
}
