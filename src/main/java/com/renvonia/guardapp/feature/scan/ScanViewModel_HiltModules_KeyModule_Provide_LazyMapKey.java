package com.renvonia.guardapp.feature.scan;

/**
 * Holds the fully qualified name of {@link ScanViewModel} used as its lazy class key.
 */
public final class ScanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps ScanViewModel referenced as a field type so the class stays tied to this key.
   */
  static ScanViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the lazy key no longer matches ScanViewModel.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.scan.ScanViewModel";
}
