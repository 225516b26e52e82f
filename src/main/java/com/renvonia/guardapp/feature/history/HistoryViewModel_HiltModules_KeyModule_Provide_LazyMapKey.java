/*
 * Holds HistoryViewModel's fully qualified class name as the KeyModule map key string.
 */
package com.renvonia.guardapp.feature.history;

public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.history.HistoryViewModel";
}
