/*
 * Creates DefaultDutyRepository instances from a DutyDao, the GuardApi, an ApiErrorMapper and a
 * Clock. create records the providers through the private constructor, get() resolves them in that
 * order on each call, and newInstance performs the construction. The field order, get() and both
 * static methods all follow the repository's constructor signature.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.DutyDao;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDutyRepository_Factory implements Factory<DefaultDutyRepository> {
  private final Provider<DutyDao> daoProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private final Provider<Clock> clockProvider;

  private DefaultDutyRepository_Factory(Provider<DutyDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultDutyRepository get() {
    // Nothing is cached, so two calls give two separate repositories, each built from values
    // fetched from the providers at call time.
    return newInstance(daoProvider.get(), apiProvider.get(), errorsProvider.get(), clockProvider.get());
  }

  public static DefaultDutyRepository_Factory create(Provider<DutyDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    return new DefaultDutyRepository_Factory(daoProvider, apiProvider, errorsProvider, clockProvider);
  }

  public static DefaultDutyRepository newInstance(DutyDao dao, GuardApi api,
      ApiErrorMapper errors, Clock clock) {
    return new DefaultDutyRepository(dao, api, errors, clock);
  }
}
