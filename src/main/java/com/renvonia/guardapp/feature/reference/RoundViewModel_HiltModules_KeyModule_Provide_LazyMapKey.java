package com.renvonia.guardapp.feature.reference;

public final class RoundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the fully qualified name of the view model, since the lazy map key is
   * matched by this string.
   */
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.reference.RoundViewModel";

  // Keeps a reference to the view model type.
  static RoundViewModel keepFieldType;
}
