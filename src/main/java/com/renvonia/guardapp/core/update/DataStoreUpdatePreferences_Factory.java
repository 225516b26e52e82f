/*
 * Produces DataStoreUpdatePreferences objects around a preferences DataStore taken from a
 * provider. create only stores the provider, get() resolves it and delegates to newInstance, and
 * newInstance can also be called on its own when a DataStore is already at hand.
 */
package com.renvonia.guardapp.core.update;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataStoreUpdatePreferences_Factory implements Factory<DataStoreUpdatePreferences> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private DataStoreUpdatePreferences_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreUpdatePreferences get() {
    // The provider is queried again on every call.
    return newInstance(dataStoreProvider.get());
  }

  public static DataStoreUpdatePreferences_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreUpdatePreferences_Factory(dataStoreProvider);
  }

  public static DataStoreUpdatePreferences newInstance(DataStore<Preferences> dataStore) {
    return new DataStoreUpdatePreferences(dataStore);
  }
}
