/*
 * Supplies ScheduleDao by pulling a GuardDatabase from the held provider and handing it to
 * DatabaseModule.INSTANCE.scheduleDao; the DAO returned there must be non-null.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.database.GuardDatabase;
import com.renvonia.guardapp.core.database.ScheduleDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * {@code ScheduleDao} served from a {@link GuardDatabase}.
 */
public final class DatabaseModule_ScheduleDaoFactory implements Factory<ScheduleDao> {
  private final Provider<GuardDatabase> databaseProvider;

  private DatabaseModule_ScheduleDaoFactory(Provider<GuardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleDao get() {
    // Runs the database lookup and the module call on every invocation; no result is cached here.
    return scheduleDao(databaseProvider.get());
  }

  public static DatabaseModule_ScheduleDaoFactory create(Provider<GuardDatabase> databaseProvider) {
    return new DatabaseModule_ScheduleDaoFactory(databaseProvider);
  }

  public static ScheduleDao scheduleDao(GuardDatabase database) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.scheduleDao(database));
  }
}
