/*
 * Creates UpdateManifestSource objects from an OkHttpClient, two URL strings and a Moshi instance.
 * create stores the providers, they are resolved only when get() runs, and their values are passed
 * by position to newInstance, which calls the four-argument constructor.
 */
package com.renvonia.guardapp.core.update;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class UpdateManifestSource_Factory implements Factory<UpdateManifestSource> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * Both URL providers have the type Provider<String>, so only their position tells them apart.
   * Swapping them in create or in the constructor still compiles but hands the manifest URL to the
   * slot meant for the versions URL.
   */
  private final Provider<String> manifestUrlProvider;

  private final Provider<String> versionsUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private UpdateManifestSource_Factory(Provider<OkHttpClient> clientProvider,
      Provider<String> manifestUrlProvider, Provider<String> versionsUrlProvider,
      Provider<Moshi> moshiProvider) {
    this.clientProvider = clientProvider;
    this.manifestUrlProvider = manifestUrlProvider;
    this.versionsUrlProvider = versionsUrlProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public UpdateManifestSource get() {
    return newInstance(clientProvider.get(), manifestUrlProvider.get(), versionsUrlProvider.get(), moshiProvider.get());
  }

  public static UpdateManifestSource_Factory create(Provider<OkHttpClient> clientProvider,
      Provider<String> manifestUrlProvider, Provider<String> versionsUrlProvider,
      Provider<Moshi> moshiProvider) {
    return new UpdateManifestSource_Factory(clientProvider, manifestUrlProvider, versionsUrlProvider, moshiProvider);
  }

  public static UpdateManifestSource newInstance(OkHttpClient client, String manifestUrl,
      String versionsUrl, Moshi moshi) {
    return new UpdateManifestSource(client, manifestUrl, versionsUrl, moshi);
  }
}
