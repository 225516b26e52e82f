/*
 * Builds CheckpointVisitsViewModel instances from two caller-supplied strings, checkpointCode and
 * date, plus an AttendanceRepository and a SelfieStore resolved from Dagger providers. Unlike the
 * other view model factories here, it implements no Factory interface, because get needs those
 * per-call arguments. CheckpointVisitsViewModel_Factory_Impl is the class that calls it.
 */
package com.renvonia.guardapp.feature.reference;

import com.renvonia.guardapp.core.media.SelfieStore;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckpointVisitsViewModel_Factory {
  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<SelfieStore> selfiesProvider;

  private CheckpointVisitsViewModel_Factory(Provider<AttendanceRepository> attendanceProvider,
      Provider<SelfieStore> selfiesProvider) {
    this.attendanceProvider = attendanceProvider;
    this.selfiesProvider = selfiesProvider;
  }

  // Arguments reach the constructor in the order checkpointCode, date, attendance, selfies, and
  // both providers are asked again on every call.
  public CheckpointVisitsViewModel get(String checkpointCode, String date) {
    return newInstance(checkpointCode, date, attendanceProvider.get(), selfiesProvider.get());
  }

  public static CheckpointVisitsViewModel_Factory create(
      Provider<AttendanceRepository> attendanceProvider, Provider<SelfieStore> selfiesProvider) {
    return new CheckpointVisitsViewModel_Factory(attendanceProvider, selfiesProvider);
  }

  public static CheckpointVisitsViewModel newInstance(String checkpointCode, String date,
      AttendanceRepository attendance, SelfieStore selfies) {
    return new CheckpointVisitsViewModel(checkpointCode, date, attendance, selfies);
  }
}
