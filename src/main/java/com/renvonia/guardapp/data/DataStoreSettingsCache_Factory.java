/*
 * Supplies DataStoreSettingsCache objects that wrap a preferences DataStore. On each call get()
 * asks the stored provider for the DataStore and passes it to newInstance, which constructs the
 * cache, and nothing is memoized at this level.
 */
package com.renvonia.guardapp.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataStoreSettingsCache_Factory implements Factory<DataStoreSettingsCache> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private DataStoreSettingsCache_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreSettingsCache get() {
    return newInstance(dataStoreProvider.get());
  }

  public static DataStoreSettingsCache_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreSettingsCache_Factory(dataStoreProvider);
  }

  /**
   * This direct construction path skips the provider entirely.
   */
  public static DataStoreSettingsCache newInstance(DataStore<Preferences> dataStore) {
    return new DataStoreSettingsCache(dataStore);
  }
}
