/*
 * Builds DefaultSettingsRepository instances for Dagger from providers of a SettingsCache, a
 * GuardApi and an ApiErrorMapper; get() resolves all three on each call and passes them to
 * newInstance(), which runs the constructor.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSettingsRepository_Factory implements Factory<DefaultSettingsRepository> {
  private final Provider<SettingsCache> cacheProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private DefaultSettingsRepository_Factory(Provider<SettingsCache> cacheProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public DefaultSettingsRepository get() {
    // Each call asks the providers again, so two get() calls give two repositories that share
    // dependencies only if the providers return shared values.
    return newInstance(cacheProvider.get(), apiProvider.get(), errorsProvider.get());
  }

  public static DefaultSettingsRepository_Factory create(Provider<SettingsCache> cacheProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider) {
    return new DefaultSettingsRepository_Factory(cacheProvider, apiProvider, errorsProvider);
  }

  public static DefaultSettingsRepository newInstance(SettingsCache cache, GuardApi api,
      ApiErrorMapper errors) {
    return new DefaultSettingsRepository(cache, api, errors);
  }
}
