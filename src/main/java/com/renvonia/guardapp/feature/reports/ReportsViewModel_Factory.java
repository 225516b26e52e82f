/*
 * Assembles ReportsViewModel for Dagger from four providers: attendance and profile repositories,
 * a PDF writer and a clock. create only records the providers. Each get call resolves all four and
 * passes them to newInstance, which builds a new view model.
 */
package com.renvonia.guardapp.feature.reports;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;
import com.renvonia.guardapp.domain.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportsViewModel_Factory implements Factory<ReportsViewModel> {
  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<ReportPdfWriter> pdfWriterProvider;

  private final Provider<Clock> clockProvider;

  private ReportsViewModel_Factory(Provider<AttendanceRepository> attendanceProvider,
      Provider<ProfileRepository> profilesProvider, Provider<ReportPdfWriter> pdfWriterProvider,
      Provider<Clock> clockProvider) {
    this.attendanceProvider = attendanceProvider;
    this.profilesProvider = profilesProvider;
    this.pdfWriterProvider = pdfWriterProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ReportsViewModel get() {
    // The order attendance, profiles, writer, clock must match newInstance and the
    // ReportsViewModel constructor, or values would reach the wrong parameters.
    return newInstance(attendanceProvider.get(), profilesProvider.get(), pdfWriterProvider.get(), clockProvider.get());
  }

  public static ReportsViewModel_Factory create(Provider<AttendanceRepository> attendanceProvider,
      Provider<ProfileRepository> profilesProvider, Provider<ReportPdfWriter> pdfWriterProvider,
      Provider<Clock> clockProvider) {
    return new ReportsViewModel_Factory(attendanceProvider, profilesProvider, pdfWriterProvider, clockProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, with no provider
   * involved.
   */
  public static ReportsViewModel newInstance(AttendanceRepository attendance,
      ProfileRepository profiles, ReportPdfWriter pdfWriter, Clock clock) {
    return new ReportsViewModel(attendance, profiles, pdfWriter, clock);
  }
}
