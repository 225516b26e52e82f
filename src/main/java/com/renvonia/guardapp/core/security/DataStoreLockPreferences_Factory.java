/*
 * Builds DataStoreLockPreferences around a Preferences DataStore. get() reads the store from the
 * provider and passes it to newInstance(), which calls the constructor. create() stores the
 * provider for later get() calls.
 */
package com.renvonia.guardapp.core.security;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataStoreLockPreferences_Factory implements Factory<DataStoreLockPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private DataStoreLockPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreLockPreferences get() {
    // No instance is cached here, so every call returns a new wrapper over whatever store the
    // provider yields.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStoreLockPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreLockPreferences_Factory(dataStoreProvider);
  }

  public static DataStoreLockPreferences newInstance(DataStore<Preferences> dataStore) {
    return new DataStoreLockPreferences(dataStore);
  }
}
