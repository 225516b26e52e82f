/*
 * Dagger factory for the key module's Boolean entry: get and the static provide both return
 * KeyModule.provide, so the answer is always true.
 */
package com.renvonia.guardapp.ui;

import dagger.internal.Factory;

public final class AuthGateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthGateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthGateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays building the one shared factory until create first reads it.
   */
  private static final class InstanceHolder {
    static final AuthGateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthGateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
