/*
 * Hands KeyModule's map entry to Dagger as a Factory<Boolean>. create returns one shared instance
 * from InstanceHolder, which the JVM initializes on first access. get and provide both forward to
 * KeyModule.provide, which returns true.
 */
package com.renvonia.guardapp.feature.reference;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckpointMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckpointMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckpointMapViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CheckpointMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckpointMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
