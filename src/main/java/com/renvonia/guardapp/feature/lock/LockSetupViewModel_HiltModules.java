/*
 * Declares two Dagger modules, both keyed lazily by LockSetupViewModel's class. BindsModule puts
 * the view model into a map of ViewModel values under that key, and KeyModule puts true into a map
 * of Boolean values under the same key.
 */
package com.renvonia.guardapp.feature.lock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LockSetupViewModel_HiltModules {
  private LockSetupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LockSetupViewModel.class)
    public abstract ViewModel binds(LockSetupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LockSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
