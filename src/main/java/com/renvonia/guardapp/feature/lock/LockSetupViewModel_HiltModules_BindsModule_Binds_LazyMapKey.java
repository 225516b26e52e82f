/*
 * Carries the fully qualified LockSetupViewModel class name that names the lazy key of
 * BindsModule's map entry.
 */
package com.renvonia.guardapp.feature.lock;

public final class LockSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.lock.LockSetupViewModel";

  @SuppressWarnings("unused")
  static LockSetupViewModel keepFieldType;
}
