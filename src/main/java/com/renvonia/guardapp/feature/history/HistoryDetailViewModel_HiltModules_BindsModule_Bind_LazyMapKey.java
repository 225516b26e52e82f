/*
 * Holds HistoryDetailViewModel's fully qualified class name as the BindsModule map key string.
 */
package com.renvonia.guardapp.feature.history;

public final class HistoryDetailViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static HistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.history.HistoryDetailViewModel";
}
