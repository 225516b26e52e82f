package com.renvonia.guardapp.feature.update;

/**
 * Holds the fully qualified name of {@link UpdateViewModel} used as its lazy class key.
 */
public final class UpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps UpdateViewModel referenced as a field type so the class stays tied to this key.
   */
  static UpdateViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name, or the lazy key no longer matches UpdateViewModel.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.update.UpdateViewModel";
}
