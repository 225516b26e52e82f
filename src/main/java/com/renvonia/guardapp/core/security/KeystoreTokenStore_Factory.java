/*
 * Builds KeystoreTokenStore objects around a Preferences DataStore. get() takes the store from the
 * provider and passes it to newInstance(), which calls the constructor. create() wraps the
 * provider.
 */
package com.renvonia.guardapp.core.security;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeystoreTokenStore_Factory implements Factory<KeystoreTokenStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private KeystoreTokenStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public KeystoreTokenStore get() {
    // Nothing is cached, so each call yields a new token store over the store the provider
    // supplies.
    return newInstance(dataStoreProvider.get());
  }

  public static KeystoreTokenStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new KeystoreTokenStore_Factory(dataStoreProvider);
  }

  public static KeystoreTokenStore newInstance(DataStore<Preferences> dataStore) {
    return new KeystoreTokenStore(dataStore);
  }
}
