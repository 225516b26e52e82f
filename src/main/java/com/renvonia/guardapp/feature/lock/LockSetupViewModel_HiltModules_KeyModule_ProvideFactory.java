/*
 * Hands KeyModule's map entry to Dagger as a Factory<Boolean>. create returns one shared instance
 * from InstanceHolder, which the JVM initializes on first access. get and provide both forward to
 * KeyModule.provide, which returns true.
 */
package com.renvonia.guardapp.feature.lock;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LockSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LockSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LockSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
