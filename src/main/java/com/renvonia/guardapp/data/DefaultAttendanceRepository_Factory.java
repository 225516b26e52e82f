/*
 * Wires DefaultAttendanceRepository from seven providers: the AttendanceDao, a ProfileRepository,
 * the SyncScheduler, EvaluationJson, GuardApi, an ApiErrorMapper and a Clock. create only records
 * the providers, so none is touched until get() runs, and get() then resolves them in constructor
 * order for newInstance to build the repository. The seven types all differ, so a misordered
 * argument in create or newInstance fails to compile instead of silently wiring the wrong
 * dependency.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.AttendanceDao;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;
import com.renvonia.guardapp.core.sync.SyncScheduler;
import com.renvonia.guardapp.domain.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAttendanceRepository_Factory implements Factory<DefaultAttendanceRepository> {
  private final Provider<AttendanceDao> daoProvider;

  /**
   * This provider is resolved inside get() before the attendance repository exists, so any work
   * needed to produce the ProfileRepository runs first.
   */
  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<SyncScheduler> syncSchedulerProvider;

  private final Provider<EvaluationJson> evaluationsProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private final Provider<Clock> clockProvider;

  private DefaultAttendanceRepository_Factory(Provider<AttendanceDao> daoProvider,
      Provider<ProfileRepository> profilesProvider,
      Provider<SyncScheduler> syncSchedulerProvider, Provider<EvaluationJson> evaluationsProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.profilesProvider = profilesProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
    this.evaluationsProvider = evaluationsProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultAttendanceRepository get() {
    // Each call makes seven lookups, left to right from daoProvider to clockProvider. An exception
    // from any provider ends the call before the repository is constructed.
    return newInstance(daoProvider.get(), profilesProvider.get(), syncSchedulerProvider.get(), evaluationsProvider.get(), apiProvider.get(), errorsProvider.get(), clockProvider.get());
  }

  public static DefaultAttendanceRepository_Factory create(Provider<AttendanceDao> daoProvider,
      Provider<ProfileRepository> profilesProvider,
      Provider<SyncScheduler> syncSchedulerProvider, Provider<EvaluationJson> evaluationsProvider,
      Provider<GuardApi> apiProvider, Provider<ApiErrorMapper> errorsProvider,
      Provider<Clock> clockProvider) {
    return new DefaultAttendanceRepository_Factory(daoProvider, profilesProvider, syncSchedulerProvider, evaluationsProvider, apiProvider, errorsProvider, clockProvider);
  }

  public static DefaultAttendanceRepository newInstance(AttendanceDao dao,
      ProfileRepository profiles, SyncScheduler syncScheduler, EvaluationJson evaluations,
      GuardApi api, ApiErrorMapper errors, Clock clock) {
    return new DefaultAttendanceRepository(dao, profiles, syncScheduler, evaluations, api, errors, clock);
  }
}
