/*
 * Supplies AttendanceDao by taking a GuardDatabase from the held provider and asking the
 * DatabaseModule singleton for the DAO it exposes.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.database.AttendanceDao;
import com.renvonia.guardapp.core.database.GuardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * {@code AttendanceDao} served from a {@link GuardDatabase}.
 */
public final class DatabaseModule_AttendanceDaoFactory implements Factory<AttendanceDao> {
  private final Provider<GuardDatabase> databaseProvider;

  private DatabaseModule_AttendanceDaoFactory(Provider<GuardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AttendanceDao get() {
    // The database is fetched on each call; whether that is one shared instance is decided by the
    // provider, not here.
    return attendanceDao(databaseProvider.get());
  }

  public static DatabaseModule_AttendanceDaoFactory create(Provider<GuardDatabase> databaseProvider) {
    return new DatabaseModule_AttendanceDaoFactory(databaseProvider);
  }

  public static AttendanceDao attendanceDao(GuardDatabase database) {
    // A null return from the module becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.attendanceDao(database));
  }
}
