/*
 * Supplies SelfieStore objects by keeping providers for the Context and the OkHttpClient. Each
 * get() reads both providers and passes the values to newInstance(), which calls the constructor.
 * Callers that already hold both dependencies can call newInstance() directly and skip the
 * providers.
 */
package com.renvonia.guardapp.core.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class SelfieStore_Factory implements Factory<SelfieStore> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private SelfieStore_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SelfieStore get() {
    // Both providers are queried again on every call, so each call returns a separate store.
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static SelfieStore_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new SelfieStore_Factory(contextProvider, clientProvider);
  }

  public static SelfieStore newInstance(Context context, OkHttpClient client) {
    return new SelfieStore(context, client);
  }
}
