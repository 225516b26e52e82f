/*
 * Supplies ConnectivityNetworkMonitor instances to Dagger: get() reads a Context from the held
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.renvonia.guardapp.core.connectivity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for generating {@link ConnectivityNetworkMonitor}.
 */
public final class ConnectivityNetworkMonitor_Factory implements Factory<ConnectivityNetworkMonitor> {
  private final Provider<Context> contextProvider;

  private ConnectivityNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityNetworkMonitor get() {
    // No instance is kept here, so each get() builds a new monitor from whatever Context the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityNetworkMonitor_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a Context.
   */
  public static ConnectivityNetworkMonitor newInstance(Context context) {
    return new ConnectivityNetworkMonitor(context);
  }
}
