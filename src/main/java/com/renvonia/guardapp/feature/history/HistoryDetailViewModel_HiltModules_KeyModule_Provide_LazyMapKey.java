/*
 * Holds HistoryDetailViewModel's fully qualified class name as the KeyModule map key string.
 */
package com.renvonia.guardapp.feature.history;

public final class HistoryDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.history.HistoryDetailViewModel";
}
