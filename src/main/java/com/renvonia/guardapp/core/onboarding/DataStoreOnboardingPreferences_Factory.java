/*
 * Builds DataStoreOnboardingPreferences around a Preferences DataStore taken from a provider.
 * get() reads the provider and passes the store to newInstance(), which calls the constructor.
 * create() is the entry point for wrapping the provider.
 */
package com.renvonia.guardapp.core.onboarding;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataStoreOnboardingPreferences_Factory implements Factory<DataStoreOnboardingPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private DataStoreOnboardingPreferences_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreOnboardingPreferences get() {
    // Each call builds a new object. Whether instances share one DataStore depends on the
    // provider, not on this class.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStoreOnboardingPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreOnboardingPreferences_Factory(dataStoreProvider);
  }

  public static DataStoreOnboardingPreferences newInstance(DataStore<Preferences> dataStore) {
    return new DataStoreOnboardingPreferences(dataStore);
  }
}
