/*
 * Builds DefaultScheduleRepository instances for Dagger from seven dependency providers. create()
 * wraps the providers in a factory, and each get() call asks every provider for a value and hands
 * the results to newInstance(), which calls the repository constructor. newInstance() can also be
 * called directly with dependencies already in hand, skipping the providers entirely.
 */
package com.renvonia.guardapp.data;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.core.database.AttendanceDao;
import com.renvonia.guardapp.core.database.ScheduleDao;
import com.renvonia.guardapp.core.network.ApiErrorMapper;
import com.renvonia.guardapp.core.network.GuardApi;
import com.renvonia.guardapp.core.security.RosterPreferences;
import com.renvonia.guardapp.domain.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultScheduleRepository_Factory implements Factory<DefaultScheduleRepository> {
  /**
   * Providers are stored instead of their values, so dependencies are resolved on each get() call
   * and not once when the factory is built.
   */
  private final Provider<ScheduleDao> daoProvider;

  private final Provider<AttendanceDao> attendanceProvider;

  private final Provider<RosterPreferences> rosterProvider;

  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<GuardApi> apiProvider;

  private final Provider<ApiErrorMapper> errorsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Private, so a factory can only be obtained through create().
   */
  private DefaultScheduleRepository_Factory(Provider<ScheduleDao> daoProvider,
      Provider<AttendanceDao> attendanceProvider, Provider<RosterPreferences> rosterProvider,
      Provider<ProfileRepository> profilesProvider, Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider, Provider<Clock> clockProvider) {
    this.daoProvider = daoProvider;
    this.attendanceProvider = attendanceProvider;
    this.rosterProvider = rosterProvider;
    this.profilesProvider = profilesProvider;
    this.apiProvider = apiProvider;
    this.errorsProvider = errorsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultScheduleRepository get() {
    // Providers are called left to right in constructor order; if one throws, the repository is
    // never constructed and the later providers are not asked.
    return newInstance(daoProvider.get(), attendanceProvider.get(), rosterProvider.get(), profilesProvider.get(), apiProvider.get(), errorsProvider.get(), clockProvider.get());
  }

  public static DefaultScheduleRepository_Factory create(Provider<ScheduleDao> daoProvider,
      Provider<AttendanceDao> attendanceProvider, Provider<RosterPreferences> rosterProvider,
      Provider<ProfileRepository> profilesProvider, Provider<GuardApi> apiProvider,
      Provider<ApiErrorMapper> errorsProvider, Provider<Clock> clockProvider) {
    return new DefaultScheduleRepository_Factory(daoProvider, attendanceProvider, rosterProvider, profilesProvider, apiProvider, errorsProvider, clockProvider);
  }

  /**
   * Arguments are passed positionally, so this parameter order has to match the
   * DefaultScheduleRepository constructor exactly.
   */
  public static DefaultScheduleRepository newInstance(ScheduleDao dao, AttendanceDao attendance,
      RosterPreferences roster, ProfileRepository profiles, GuardApi api, ApiErrorMapper errors,
      Clock clock) {
    return new DefaultScheduleRepository(dao, attendance, roster, profiles, api, errors, clock);
  }
}
