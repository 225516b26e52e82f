/*
 * Builds RoundViewModel for Dagger from four providers, one for each constructor argument. create
 * only stores the providers and resolves none of them. Each get call pulls a value from every
 * provider and hands the four values to newInstance. The factory keeps no view model of its own.
 */
package com.renvonia.guardapp.feature.reference;

import androidx.lifecycle.SavedStateHandle;

import com.renvonia.guardapp.domain.repository.AttendanceRepository;
import com.renvonia.guardapp.domain.repository.CheckpointRepository;
import com.renvonia.guardapp.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoundViewModel_Factory implements Factory<RoundViewModel> {
  private final Provider<CheckpointRepository> checkpointsProvider;

  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private so that callers go through create; the providers are stored as given and nothing is
   * resolved until get.
   */
  private RoundViewModel_Factory(Provider<CheckpointRepository> checkpointsProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.checkpointsProvider = checkpointsProvider;
    this.attendanceProvider = attendanceProvider;
    this.settingsProvider = settingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RoundViewModel get() {
    // The argument order must match newInstance and the RoundViewModel constructor. Each call
    // returns a new RoundViewModel; whether its repositories are shared depends on how their
    // providers are scoped.
    return newInstance(checkpointsProvider.get(), attendanceProvider.get(), settingsProvider.get(), savedStateHandleProvider.get());
  }

  public static RoundViewModel_Factory create(Provider<CheckpointRepository> checkpointsProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RoundViewModel_Factory(checkpointsProvider, attendanceProvider, settingsProvider, savedStateHandleProvider);
  }

  /**
   * Lets code that already holds the four dependencies build the view model directly, without any
   * provider.
   */
  public static RoundViewModel newInstance(CheckpointRepository checkpoints,
      AttendanceRepository attendance, SettingsRepository settings,
      SavedStateHandle savedStateHandle) {
    return new RoundViewModel(checkpoints, attendance, settings, savedStateHandle);
  }
}
