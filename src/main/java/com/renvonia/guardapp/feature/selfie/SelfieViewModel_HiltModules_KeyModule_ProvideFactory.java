/*
 * Exposes the selfie KeyModule's boolean map entry as a Dagger Factory, backed by one shared
 * instance.
 */
package com.renvonia.guardapp.feature.selfie;

import dagger.internal.Factory;

public final class SelfieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelfieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelfieViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization creates INSTANCE once, the first time create runs.
   */
  private static final class InstanceHolder {
    static final SelfieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
