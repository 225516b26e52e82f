/*
 * Supplies the Boolean entry of KeyModule's map binding for HandbookViewModel; get and the static
 * provide both forward to KeyModule.provide, which returns true.
 */
package com.renvonia.guardapp.feature.handbook;

import dagger.internal.Factory;

public final class HandbookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HandbookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HandbookViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance that create returns, built when the holder is first used.
   */
  private static final class InstanceHolder {
    static final HandbookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HandbookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
