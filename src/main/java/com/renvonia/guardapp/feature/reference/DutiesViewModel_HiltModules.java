/*
 * Puts DutiesViewModel into two Dagger multibinding maps under the same lazy class key: one map
 * holds a true flag for it and the other holds the view model itself.
 */
package com.renvonia.guardapp.feature.reference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DutiesViewModel_HiltModules {
  private DutiesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DutiesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry is typed as ViewModel, so map users see only the base type, while Dagger builds
     * the DutiesViewModel through its own binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DutiesViewModel.class)
    public abstract ViewModel binds(DutiesViewModel vm);
  }
}
