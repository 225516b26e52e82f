/*
 * Builds Retrofit for injection from an OkHttpClient and a Moshi, each read from its own provider,
 * by calling NetworkModule.INSTANCE.retrofit.
 */
package com.renvonia.guardapp.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for generating {@link Retrofit}.
 */
public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  private NetworkModule_RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Moshi, following argument order; both lookups repeat on each
    // call.
    return retrofit(clientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_RetrofitFactory(clientProvider, moshiProvider);
  }

  public static Retrofit retrofit(OkHttpClient client, Moshi moshi) {
    // A null Retrofit from the module triggers NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit(client, moshi));
  }
}
