/*
 * Supplies DocumentCache objects to Dagger by holding one provider for the Android Context and one
 * for the OkHttpClient. Each get() call takes a value from both providers and passes them to the
 * DocumentCache constructor through newInstance(). create() is the way to build this factory from
 * those two providers.
 */
package com.renvonia.guardapp.core.media;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class DocumentCache_Factory implements Factory<DocumentCache> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  private DocumentCache_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DocumentCache get() {
    // A new DocumentCache is built on every call, because nothing here stores the result.
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static DocumentCache_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider) {
    return new DocumentCache_Factory(contextProvider, clientProvider);
  }

  public static DocumentCache newInstance(Context context, OkHttpClient client) {
    return new DocumentCache(context, client);
  }
}
