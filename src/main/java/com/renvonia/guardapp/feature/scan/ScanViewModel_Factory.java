/*
 * Supplies ScanViewModel instances to Dagger from providers of the checkpoint, schedule,
 * attendance and settings repositories and a clock. create stores the five providers. Each get()
 * then resolves every provider and hands the values to newInstance, which calls the ScanViewModel
 * constructor. Only providers are held, not values, so whether two view models share a repository
 * depends on each provider's own scope.
 */
package com.renvonia.guardapp.feature.scan;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;
import com.renvonia.guardapp.domain.repository.CheckpointRepository;
import com.renvonia.guardapp.domain.repository.ScheduleRepository;
import com.renvonia.guardapp.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  /**
   * Providers are kept instead of resolved objects, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<CheckpointRepository> checkpointsProvider;

  private final Provider<ScheduleRepository> scheduleProvider;

  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The constructor is private, so create is the only way to build this factory.
   */
  private ScanViewModel_Factory(Provider<CheckpointRepository> checkpointsProvider,
      Provider<ScheduleRepository> scheduleProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider, Provider<Clock> clockProvider) {
    this.checkpointsProvider = checkpointsProvider;
    this.scheduleProvider = scheduleProvider;
    this.attendanceProvider = attendanceProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ScanViewModel get() {
    // A new ScanViewModel is built on every call and nothing is cached here. The arguments follow
    // the constructor's parameter order: checkpoints, schedule, attendance, settings, clock.
    return newInstance(checkpointsProvider.get(), scheduleProvider.get(), attendanceProvider.get(), settingsProvider.get(), clockProvider.get());
  }

  public static ScanViewModel_Factory create(
      Provider<CheckpointRepository> checkpointsProvider,
      Provider<ScheduleRepository> scheduleProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider, Provider<Clock> clockProvider) {
    return new ScanViewModel_Factory(checkpointsProvider, scheduleProvider, attendanceProvider, settingsProvider, clockProvider);
  }

  /**
   * Callers that already hold resolved dependencies can use this to build the view model without
   * any providers.
   */
  public static ScanViewModel newInstance(CheckpointRepository checkpoints,
      ScheduleRepository schedule, AttendanceRepository attendance, SettingsRepository settings,
      Clock clock) {
    return new ScanViewModel(checkpoints, schedule, attendance, settings, clock);
  }
}
