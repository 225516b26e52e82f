package com.renvonia.guardapp.feature.reference;

public final class ScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of the view model, since the lazy map key is
   * matched by this string.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.ScheduleViewModel";

  // Keeps a reference to the view model type.
  static ScheduleViewModel keepFieldType;
}
