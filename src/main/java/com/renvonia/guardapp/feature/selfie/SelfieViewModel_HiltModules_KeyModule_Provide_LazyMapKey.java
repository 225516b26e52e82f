package com.renvonia.guardapp.feature.selfie;

/**
 * Holds the fully qualified name of {@link SelfieViewModel} used as its lazy class key.
 */
public final class SelfieViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps SelfieViewModel referenced as a field type so the class stays tied to this key.
   */
  static SelfieViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the lazy key no longer matches SelfieViewModel.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.selfie.SelfieViewModel";
}
