/*
 * Declares two Dagger modules, both keyed lazily by AnnouncementsViewModel's class. BindsModule
 * puts the view model into a map of ViewModel values under that key, and KeyModule puts true into
 * a map of Boolean values under the same key.
 */
package com.renvonia.guardapp.feature.reference;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AnnouncementsViewModel_HiltModules {
  private AnnouncementsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnnouncementsViewModel.class)
    public abstract ViewModel binds(AnnouncementsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnnouncementsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
