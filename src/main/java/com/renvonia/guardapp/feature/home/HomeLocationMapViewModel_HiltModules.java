/*
 * Registers HomeLocationMapViewModel in two Dagger map multibindings under the same LazyClassKey:
 * BindsModule maps the key to the injected view model as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package com.renvonia.guardapp.feature.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeLocationMapViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private HomeLocationMapViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HomeLocationMapViewModel.class)
    public abstract ViewModel binds(HomeLocationMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HomeLocationMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
