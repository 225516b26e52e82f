/*
 * Builds HomeViewModel instances from nine providers: eight repositories (profiles, attendance,
 * settings, announcements, checkpoints, duties, schedule and evaluations) plus a NetworkMonitor.
 * create passes the providers to a private constructor, which stores them. Each get call resolves
 * all nine in a fixed order and hands them to newInstance, which passes them straight to the
 * HomeViewModel constructor. The factory keeps no state besides these providers.
 */
package com.renvonia.guardapp.feature.home;

import com.renvonia.guardapp.core.connectivity.NetworkMonitor;
import com.renvonia.guardapp.domain.repository.AnnouncementRepository;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;
import com.renvonia.guardapp.domain.repository.CheckpointRepository;
import com.renvonia.guardapp.domain.repository.DutyRepository;
import com.renvonia.guardapp.domain.repository.EvaluationRepository;
import com.renvonia.guardapp.domain.repository.ProfileRepository;
import com.renvonia.guardapp.domain.repository.ScheduleRepository;
import com.renvonia.guardapp.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<AnnouncementRepository> announcementsProvider;

  private final Provider<CheckpointRepository> checkpointsProvider;

  private final Provider<DutyRepository> dutiesProvider;

  private final Provider<ScheduleRepository> scheduleProvider;

  private final Provider<EvaluationRepository> evaluationsProvider;

  /**
   * The only dependency here that is not a repository.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Private, so create is the only way to build the factory; its parameters keep the same order as
   * create's.
   */
  private HomeViewModel_Factory(Provider<ProfileRepository> profilesProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<AnnouncementRepository> announcementsProvider,
      Provider<CheckpointRepository> checkpointsProvider,
      Provider<DutyRepository> dutiesProvider, Provider<ScheduleRepository> scheduleProvider,
      Provider<EvaluationRepository> evaluationsProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.profilesProvider = profilesProvider;
    this.attendanceProvider = attendanceProvider;
    this.settingsProvider = settingsProvider;
    this.announcementsProvider = announcementsProvider;
    this.checkpointsProvider = checkpointsProvider;
    this.dutiesProvider = dutiesProvider;
    this.scheduleProvider = scheduleProvider;
    this.evaluationsProvider = evaluationsProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are resolved left to right on each call, so if one throws, the ones after it are
    // never asked and no view model is built. The argument order must match newInstance's
    // parameter order; for example, the fifth value is the CheckpointRepository.
    return newInstance(profilesProvider.get(), attendanceProvider.get(), settingsProvider.get(), announcementsProvider.get(), checkpointsProvider.get(), dutiesProvider.get(), scheduleProvider.get(), evaluationsProvider.get(), networkMonitorProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<ProfileRepository> profilesProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<AnnouncementRepository> announcementsProvider,
      Provider<CheckpointRepository> checkpointsProvider,
      Provider<DutyRepository> dutiesProvider, Provider<ScheduleRepository> scheduleProvider,
      Provider<EvaluationRepository> evaluationsProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    // Passes the nine providers through in the same order they were received.
    return new HomeViewModel_Factory(profilesProvider, attendanceProvider, settingsProvider, announcementsProvider, checkpointsProvider, dutiesProvider, scheduleProvider, evaluationsProvider, networkMonitorProvider);
  }

  /**
   * Builds a HomeViewModel directly from ready instances without going through providers; get uses
   * it after resolving them.
   */
  public static HomeViewModel newInstance(ProfileRepository profiles,
      AttendanceRepository attendance, SettingsRepository settings,
      AnnouncementRepository announcements, CheckpointRepository checkpoints,
      DutyRepository duties, ScheduleRepository schedule, EvaluationRepository evaluations,
      NetworkMonitor networkMonitor) {
    // Constructor arguments follow the same order as this method's parameters, ending with the
    // NetworkMonitor.
    return new HomeViewModel(profiles, attendance, settings, announcements, checkpoints, duties, schedule, evaluations, networkMonitor);
  }
}
