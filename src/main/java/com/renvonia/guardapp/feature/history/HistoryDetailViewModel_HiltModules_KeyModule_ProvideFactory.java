/*
 * Supplies the Boolean entry of KeyModule's map binding for HistoryDetailViewModel; get and the
 * static provide both forward to KeyModule.provide, which returns true.
 */
package com.renvonia.guardapp.feature.history;

import dagger.internal.Factory;

public final class HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance returned by create, built when the holder is first used.
   */
  private static final class InstanceHolder {
    static final HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
