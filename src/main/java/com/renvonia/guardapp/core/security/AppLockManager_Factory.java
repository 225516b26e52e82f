/*
 * Supplies AppLockManager objects, each built on the LockPreferences value that get() reads from
 * its provider. create() wraps the provider, and newInstance() calls the constructor directly.
 */
package com.renvonia.guardapp.core.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppLockManager_Factory implements Factory<AppLockManager> {
  private final Provider<LockPreferences> lockPreferencesProvider;

  private AppLockManager_Factory(Provider<LockPreferences> lockPreferencesProvider) {
    this.lockPreferencesProvider = lockPreferencesProvider;
  }

  @Override
  public AppLockManager get() {
    // The provider is read again on each call, and a new manager is returned every time.
    return newInstance(lockPreferencesProvider.get());
  }

  public static AppLockManager_Factory create(Provider<LockPreferences> lockPreferencesProvider) {
    return new AppLockManager_Factory(lockPreferencesProvider);
  }

  public static AppLockManager newInstance(LockPreferences lockPreferences) {
    return new AppLockManager(lockPreferences);
  }
}
