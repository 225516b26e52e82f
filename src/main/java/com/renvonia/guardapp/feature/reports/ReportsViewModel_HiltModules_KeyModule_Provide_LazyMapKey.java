package com.renvonia.guardapp.feature.reports;

public final class ReportsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of the view model, since the lazy map key is
   * matched by this string.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reports.ReportsViewModel";

  // Keeps a reference to the view model type.
  static ReportsViewModel keepFieldType;
}
