/*
 * Builds ApiErrorMapper objects from a single Moshi provider. get() reads the provider and hands
 * the Moshi to the constructor through newInstance(). create() wraps the provider.
 */
package com.renvonia.guardapp.core.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiErrorMapper_Factory implements Factory<ApiErrorMapper> {
  private final Provider<Moshi> moshiProvider;

  private ApiErrorMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ApiErrorMapper get() {
    // A new mapper is built on each call, since no instance is kept.
    return newInstance(moshiProvider.get());
  }

  public static ApiErrorMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new ApiErrorMapper_Factory(moshiProvider);
  }

  public static ApiErrorMapper newInstance(Moshi moshi) {
    return new ApiErrorMapper(moshi);
  }
}
