/*
 * Provides the update channel's OkHttpClient from UpdateNetworkModule.INSTANCE.updateClient,
 * needing no dependencies and so sharing one factory object.
 */
package com.renvonia.guardapp.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * The {@link OkHttpClient} for the update channel.
 */
public final class UpdateNetworkModule_UpdateClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return updateClient();
  }

  public static UpdateNetworkModule_UpdateClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient updateClient() {
    // Unlike the main client factory, takes no interceptor or customizer sets; the module alone
    // configures this client.
    return Preconditions.checkNotNullFromProvides(UpdateNetworkModule.INSTANCE.updateClient());
  }

  private static final class InstanceHolder {
    static final UpdateNetworkModule_UpdateClientFactory INSTANCE = new UpdateNetworkModule_UpdateClientFactory();
  }
}
