/*
 * Resolves CheckpointDao for injection: the held GuardDatabase provider is read, and
 * DatabaseModule.INSTANCE.checkpointDao turns the database into the DAO.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.database.CheckpointDao;
import com.renvonia.guardapp.core.database.GuardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * {@code CheckpointDao} served from a {@link GuardDatabase}.
 */
public final class DatabaseModule_CheckpointDaoFactory implements Factory<CheckpointDao> {
  private final Provider<GuardDatabase> databaseProvider;

  private DatabaseModule_CheckpointDaoFactory(Provider<GuardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CheckpointDao get() {
    // Delegates to the static method so injected and direct callers share one code path.
    return checkpointDao(databaseProvider.get());
  }

  public static DatabaseModule_CheckpointDaoFactory create(Provider<GuardDatabase> databaseProvider) {
    return new DatabaseModule_CheckpointDaoFactory(databaseProvider);
  }

  public static CheckpointDao checkpointDao(GuardDatabase database) {
    // Null from the module method fails fast with NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.checkpointDao(database));
  }
}
