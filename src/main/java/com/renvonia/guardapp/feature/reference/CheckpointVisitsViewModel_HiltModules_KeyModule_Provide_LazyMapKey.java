/*
 * Carries the fully qualified CheckpointVisitsViewModel class name that names the lazy key of
 * KeyModule's map entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class CheckpointVisitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel";

  @SuppressWarnings("unused")
  static CheckpointVisitsViewModel keepFieldType;
}
