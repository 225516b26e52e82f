/*
 * Builds WorkManagerSyncScheduler objects from a Context taken from a provider. get() reads the
 * provider and passes the Context to newInstance(), which calls the constructor. create() wraps
 * the provider.
 */
package com.renvonia.guardapp.core.sync;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkManagerSyncScheduler_Factory implements Factory<WorkManagerSyncScheduler> {
  private final Provider<Context> contextProvider;

  private WorkManagerSyncScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManagerSyncScheduler get() {
    // The provider is queried on every call, and a new scheduler is returned each time.
    return newInstance(contextProvider.get());
  }

  public static WorkManagerSyncScheduler_Factory create(Provider<Context> contextProvider) {
    return new WorkManagerSyncScheduler_Factory(contextProvider);
  }

  public static WorkManagerSyncScheduler newInstance(Context context) {
    return new WorkManagerSyncScheduler(context);
  }
}
