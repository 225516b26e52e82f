/*
 * Produces GuardApi for injection by taking a Retrofit from the held provider and passing it to
 * NetworkModule.INSTANCE.guardApi.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.network.GuardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for generating {@link GuardApi}.
 */
public final class NetworkModule_GuardApiFactory implements Factory<GuardApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_GuardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuardApi get() {
    // Retrofit is only resolved when get() runs, not when the factory is created.
    return guardApi(retrofitProvider.get());
  }

  public static NetworkModule_GuardApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_GuardApiFactory(retrofitProvider);
  }

  public static GuardApi guardApi(Retrofit retrofit) {
    // Null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.guardApi(retrofit));
  }
}
