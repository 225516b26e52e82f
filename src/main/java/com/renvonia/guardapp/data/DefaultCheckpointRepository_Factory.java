/*
 * Supplies DefaultCheckpointRepository objects from a CheckpointDao, the GuardApi, an
 * ApiErrorMapper and a Clock. create captures the providers, and they are resolved only inside
 * get(), which passes the values in constructor order to newInstance. That static method
 * constructs the repository and can be called directly when all four dependencies already exist.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.CheckpointDao;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCheckpointRepository_Factory implements Factory<DefaultCheckpointRepository> {
  private final Provider<CheckpointDao> daoProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private final Provider<Clock> clockProvider;

  private DefaultCheckpointRepository_Factory(Provider<CheckpointDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultCheckpointRepository get() {
    // The resolution order is dao, api, errors, clock, so a failure in an earlier provider means
    // the later ones are never queried.
    return newInstance(daoProvider.get(), apiProvider.get(), errorsProvider.get(), clockProvider.get());
  }

  public static DefaultCheckpointRepository_Factory create(Provider<CheckpointDao> daoProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    return new DefaultCheckpointRepository_Factory(daoProvider, apiProvider, errorsProvider, clockProvider);
  }

  public static DefaultCheckpointRepository newInstance(CheckpointDao dao, GuardApi api,
      ApiErrorMapper errors, Clock clock) {
    return new DefaultCheckpointRepository(dao, api, errors, clock);
  }
}
