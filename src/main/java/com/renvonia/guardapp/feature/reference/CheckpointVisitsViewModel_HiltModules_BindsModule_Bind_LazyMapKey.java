/*
 * Carries the fully qualified CheckpointVisitsViewModel class name that names the lazy key of
 * BindsModule's bind entry.
 */
package com.renvonia.guardapp.feature.reference;

public final class CheckpointVisitsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.CheckpointVisitsViewModel";

  @SuppressWarnings("unused")
  static CheckpointVisitsViewModel keepFieldType;
}
