/*
 * Registers AuthGateViewModel through two Dagger map contributions, each keyed lazily by its
 * class.
 */
package com.renvonia.guardapp.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthGateViewModel_HiltModules {
  private AuthGateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel bindings under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AuthGateViewModel.class)
    public abstract ViewModel binds(AuthGateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same key, marking the class as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuthGateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
