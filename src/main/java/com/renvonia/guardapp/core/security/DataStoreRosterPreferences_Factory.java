/*
 * Supplies DataStoreRosterPreferences objects that wrap a Preferences DataStore. create() stores
 * the provider, and get() reads it and passes the store through newInstance() to the constructor.
 */
package com.renvonia.guardapp.core.security;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataStoreRosterPreferences_Factory implements Factory<DataStoreRosterPreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private DataStoreRosterPreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreRosterPreferences get() {
    // A new object is built on each call. Sharing of the underlying DataStore depends entirely on
    // what the provider returns.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStoreRosterPreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreRosterPreferences_Factory(dataStoreProvider);
  }

  public static DataStoreRosterPreferences newInstance(DataStore<Preferences> dataStore) {
    return new DataStoreRosterPreferences(dataStore);
  }
}
