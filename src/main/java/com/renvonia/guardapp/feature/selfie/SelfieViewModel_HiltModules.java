package com.renvonia.guardapp.feature.selfie;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A collection of {@code @Module} classes that contribute the bindings for
 * {@link SelfieViewModel} to the graph.
 */
public final class SelfieViewModel_HiltModules {
  private SelfieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts SelfieViewModel into the ViewModel map under its class key, so the map can create it by
     * that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SelfieViewModel.class)
    public abstract ViewModel binds(SelfieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks SelfieViewModel as present in the key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelfieViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
