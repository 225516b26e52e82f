/*
 * Declares two Dagger modules, both keyed lazily by CheckpointVisitsViewModel's class. BindsModule
 * maps that key to CheckpointVisitsViewModel.Factory, typed as Object, rather than to a ViewModel.
 * KeyModule puts true into a Boolean map under the same key.
 */
package com.renvonia.guardapp.feature.reference;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CheckpointVisitsViewModel_HiltModules {
  private CheckpointVisitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckpointVisitsViewModel.class)
    public abstract Object bind(CheckpointVisitsViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckpointVisitsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
