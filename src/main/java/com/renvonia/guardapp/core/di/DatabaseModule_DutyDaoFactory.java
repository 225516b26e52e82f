/*
 * Provides DutyDao by reading a GuardDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.dutyDao, with a non-null check on the result.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.database.DutyDao;
import com.renvonia.guardapp.core.database.GuardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * {@code DutyDao} served from a {@link GuardDatabase}.
 */
public final class DatabaseModule_DutyDaoFactory implements Factory<DutyDao> {
  private final Provider<GuardDatabase> databaseProvider;

  private DatabaseModule_DutyDaoFactory(Provider<GuardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DutyDao get() {
    return dutyDao(databaseProvider.get());
  }

  /**
   * Only the provider is stored; the database is not touched until get() runs.
   */
  public static DatabaseModule_DutyDaoFactory create(Provider<GuardDatabase> databaseProvider) {
    return new DatabaseModule_DutyDaoFactory(databaseProvider);
  }

  public static DutyDao dutyDao(GuardDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.dutyDao(database));
  }
}
