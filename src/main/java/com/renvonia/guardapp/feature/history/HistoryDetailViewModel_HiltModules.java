/*
 * Registers HistoryDetailViewModel's class key in two Dagger map multibindings.
 */
package com.renvonia.guardapp.feature.history;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryDetailViewModel_HiltModules {
  private HistoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the key to the HistoryDetailViewModel.Factory typed as Object rather than to a
     * ViewModel, since that view model is built from a caller-supplied record id.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HistoryDetailViewModel.class)
    public abstract Object bind(HistoryDetailViewModel.Factory vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoryDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
