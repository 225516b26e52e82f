/*
 * Supplies the session DataStore of Preferences by passing a Context from the held provider to
 * SecurityProvidesModule.INSTANCE.sessionDataStore, which decides how the store is created; the
 * result must be non-null.
 */
package com.renvonia.guardapp.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} for generating the session {@link DataStore} of {@link Preferences}.
 */
public final class SecurityProvidesModule_SessionDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private SecurityProvidesModule_SessionDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Calls the module on every get(); whether repeated calls see one store is up to the module
    // and any scoping applied to this binding.
    return sessionDataStore(contextProvider.get());
  }

  public static SecurityProvidesModule_SessionDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new SecurityProvidesModule_SessionDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> sessionDataStore(Context context) {
    // Null turns into NullPointerException.
    return Preconditions.checkNotNullFromProvides(SecurityProvidesModule.INSTANCE.sessionDataStore(context));
  }
}
