/*
 * Builds HistoryDetailViewModel instances from a record id given by the caller plus an
 * AttendanceRepository and a SelfieStore taken from providers. It implements no Factory interface
 * because get needs that caller-supplied id; HistoryDetailViewModel_Factory_Impl wraps it as
 * HistoryDetailViewModel.Factory.
 */
package com.renvonia.guardapp.feature.history;

import com.renvonia.guardapp.core.media.SelfieStore;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;

import dagger.internal.Provider;

public final class HistoryDetailViewModel_Factory {
  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<SelfieStore> selfiesProvider;

  private HistoryDetailViewModel_Factory(Provider<AttendanceRepository> attendanceProvider,
      Provider<SelfieStore> selfiesProvider) {
    this.attendanceProvider = attendanceProvider;
    this.selfiesProvider = selfiesProvider;
  }

  public HistoryDetailViewModel get(String recordId) {
    // The record id passes through unchanged, while both providers are asked again on each call.
    return newInstance(recordId, attendanceProvider.get(), selfiesProvider.get());
  }

  public static HistoryDetailViewModel_Factory create(
      Provider<AttendanceRepository> attendanceProvider, Provider<SelfieStore> selfiesProvider) {
    return new HistoryDetailViewModel_Factory(attendanceProvider, selfiesProvider);
  }

  public static HistoryDetailViewModel newInstance(String recordId,
      AttendanceRepository attendance, SelfieStore selfies) {
    return new HistoryDetailViewModel(recordId, attendance, selfies);
  }
}
