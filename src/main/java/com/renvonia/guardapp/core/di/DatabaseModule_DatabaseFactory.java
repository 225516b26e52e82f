/*
 * Supplies the app's GuardDatabase to the dependency graph. get pulls a Context from the provider
 * and passes it to the static database method. That method calls DatabaseModule's database and
 * throws if the result is null. Since the constructor is private, create is the only way to build
 * the factory.
 */
package com.renvonia.guardapp.core.di;

import android.content.Context;

import com.renvonia.guardapp.core.database.GuardDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for the app's {@link GuardDatabase}.
 */
public final class DatabaseModule_DatabaseFactory implements Factory<GuardDatabase> {
  private final Provider<Context> contextProvider;

  private DatabaseModule_DatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuardDatabase get() {
    return database(contextProvider.get());
  }

  public static DatabaseModule_DatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_DatabaseFactory(contextProvider);
  }

  public static GuardDatabase database(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.database(context));
  }
}
