/*
 * Builds DefaultAnnouncementRepository from an AnnouncementDao, the GuardApi client, an
 * ApiErrorMapper and a Clock. create captures the four providers through the private constructor,
 * get() resolves each one in that order, and newInstance receives the values and invokes the
 * repository constructor. The fields, get(), create and newInstance all follow the constructor's
 * parameter order, so they must change together if that constructor changes.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.AnnouncementDao;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAnnouncementRepository_Factory implements Factory<DefaultAnnouncementRepository> {
  private final Provider<AnnouncementDao> daoProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private final Provider<Clock> clockProvider;

  private DefaultAnnouncementRepository_Factory(Provider<AnnouncementDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultAnnouncementRepository get() {
    // Every call builds a new repository, with fresh provider lookups each time.
    return newInstance(daoProvider.get(), apiProvider.get(), errorsProvider.get(), clockProvider.get());
  }

  public static DefaultAnnouncementRepository_Factory create(Provider<AnnouncementDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    return new DefaultAnnouncementRepository_Factory(daoProvider, apiProvider, errorsProvider, clockProvider);
  }

  public static DefaultAnnouncementRepository newInstance(AnnouncementDao dao, GuardApi api,
      ApiErrorMapper errors, Clock clock) {
    return new DefaultAnnouncementRepository(dao, api, errors, clock);
  }
}
