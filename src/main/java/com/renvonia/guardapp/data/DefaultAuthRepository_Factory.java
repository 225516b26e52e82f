/*
 * Provides DefaultAuthRepository objects built from the GuardApi, a TokenStore, a preferences
 * DataStore and an ApiErrorMapper. create stores the four providers unresolved, get() resolves
 * them in constructor order, and newInstance constructs the repository directly from those values.
 */
package com.renvonia.guardapp.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;
import com.renvonia.guardapp.core.security.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAuthRepository_Factory implements Factory<DefaultAuthRepository> {
  private final Provider<GuardApi> apiProvider;

  private final Provider<TokenStore> tokenStoreProvider;

  /**
   * Other factories in this package use the same DataStore<Preferences> type, so which store is
   * bound depends on the injection graph, not on this class.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private DefaultAuthRepository_Factory(Provider<GuardApi> apiProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    this.apiProvider = apiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    // Each call yields a new repository, holding whatever token store and data store the providers
    // return at that moment.
    return newInstance(apiProvider.get(), tokenStoreProvider.get(), dataStoreProvider.get(), errorsProvider.get());
  }

  public static DefaultAuthRepository_Factory create(Provider<GuardApi> apiProvider,
      Provider<TokenStore> tokenStoreProvider, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ApiErrorMapper> errorsProvider) {
    return new DefaultAuthRepository_Factory(apiProvider, tokenStoreProvider, dataStoreProvider, errorsProvider);
  }

  public static DefaultAuthRepository newInstance(GuardApi api, TokenStore tokenStore,
      DataStore<Preferences> dataStore, ApiErrorMapper errors) {
    return new DefaultAuthRepository(api, tokenStore, dataStore, errors);
  }
}
