/*
 * Carries the fully qualified CheckpointMapViewModel class name that names the lazy key of
 * BindsModule's map entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class CheckpointMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.CheckpointMapViewModel";

  @SuppressWarnings("unused")
  static CheckpointMapViewModel keepFieldType;
}
