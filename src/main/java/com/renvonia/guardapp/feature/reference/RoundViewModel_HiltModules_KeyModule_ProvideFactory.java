/*
 * Serves RoundViewModel's map flag through a single shared Factory; get and provide both end at
 * KeyModule.provide, which always returns true.
 */
package com.renvonia.guardapp.feature.reference;

import dagger.internal.Factory;

public final class RoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created only when create first touches this class, and the JVM
   * makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    static final RoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
