/*
 * Carries the fully qualified CheckpointMapViewModel class name that names the lazy key of
 * KeyModule's map entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class CheckpointMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.CheckpointMapViewModel";

  @SuppressWarnings("unused")
  static CheckpointMapViewModel keepFieldType;
}
