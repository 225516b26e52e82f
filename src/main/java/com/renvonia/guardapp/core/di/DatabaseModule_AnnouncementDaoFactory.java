/*
 * Exposes the AnnouncementDao binding: get() resolves a GuardDatabase from its provider and
 * delegates to DatabaseModule.INSTANCE.announcementDao, rejecting a null result. A failure while
 * the provider resolves the database propagates straight out of get().
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.database.AnnouncementDao;
import com.renvonia.guardapp.core.database.GuardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * {@code AnnouncementDao} served from a {@link GuardDatabase}.
 */
public final class DatabaseModule_AnnouncementDaoFactory implements Factory<AnnouncementDao> {
  private final Provider<GuardDatabase> databaseProvider;

  private DatabaseModule_AnnouncementDaoFactory(Provider<GuardDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AnnouncementDao get() {
    return announcementDao(databaseProvider.get());
  }

  public static DatabaseModule_AnnouncementDaoFactory create(
      Provider<GuardDatabase> databaseProvider) {
    return new DatabaseModule_AnnouncementDaoFactory(databaseProvider);
  }

  public static AnnouncementDao announcementDao(GuardDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.announcementDao(database));
  }
}
