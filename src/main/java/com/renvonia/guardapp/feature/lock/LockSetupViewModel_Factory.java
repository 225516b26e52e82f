/*
 * Builds LockSetupViewModel instances for Dagger. create stores a LockPreferences provider, and
 * each get call pulls one value from it and hands it to newInstance, which runs the constructor.
 * newInstance can also be called directly with a LockPreferences already in hand.
 */
package com.renvonia.guardapp.feature.lock;

import com.renvonia.guardapp.core.security.LockPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSetupViewModel_Factory implements Factory<LockSetupViewModel> {
  private final Provider<LockPreferences> lockPreferencesProvider;

  private LockSetupViewModel_Factory(Provider<LockPreferences> lockPreferencesProvider) {
    this.lockPreferencesProvider = lockPreferencesProvider;
  }

  @Override
  public LockSetupViewModel get() {
    return newInstance(lockPreferencesProvider.get());
  }

  public static LockSetupViewModel_Factory create(Provider<LockPreferences> lockPreferencesProvider) {
    return new LockSetupViewModel_Factory(lockPreferencesProvider);
  }

  public static LockSetupViewModel newInstance(LockPreferences lockPreferences) {
    return new LockSetupViewModel(lockPreferences);
  }
}
