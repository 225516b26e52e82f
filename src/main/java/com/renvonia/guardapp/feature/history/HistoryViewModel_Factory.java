/*
 * Builds HistoryViewModel instances from a single AttendanceRepository provider held from
 * construction on. The constructor is private, so create is the only way to obtain the factory.
 * Each get call asks the provider again and passes the result to newInstance, which calls the view
 * model constructor.
 */
package com.renvonia.guardapp.feature.history;

import com.renvonia.guardapp.domain.repository.AttendanceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<AttendanceRepository> attendanceProvider;

  private HistoryViewModel_Factory(Provider<AttendanceRepository> attendanceProvider) {
    this.attendanceProvider = attendanceProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(attendanceProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<AttendanceRepository> attendanceProvider) {
    return new HistoryViewModel_Factory(attendanceProvider);
  }

  public static HistoryViewModel newInstance(AttendanceRepository attendance) {
    return new HistoryViewModel(attendance);
  }
}
