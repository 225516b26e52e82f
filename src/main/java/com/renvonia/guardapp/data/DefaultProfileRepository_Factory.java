/*
 * Builds DefaultProfileRepository from a preferences DataStore, the GuardApi and an
 * ApiErrorMapper. create keeps the three providers, get() resolves them in that order on each
 * call, and newInstance constructs the repository. Unlike the DAO-backed repositories in this
 * package, it is given no Clock.
 */
package com.renvonia.guardapp.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultProfileRepository_Factory implements Factory<DefaultProfileRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private DefaultProfileRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public DefaultProfileRepository get() {
    // The DataStore is looked up first, then the API client and then the error mapper, and each
    // call produces a new repository.
    return newInstance(dataStoreProvider.get(), apiProvider.get(), errorsProvider.get());
  }

  public static DefaultProfileRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    return new DefaultProfileRepository_Factory(dataStoreProvider, apiProvider, errorsProvider);
  }

  public static DefaultProfileRepository newInstance(DataStore<Preferences> dataStore,
      GuardApi api, ApiErrorMapper errors) {
    return new DefaultProfileRepository(dataStore, api, errors);
  }
}
