/*
 * Builds ApkDownloader objects for dependency injection from two providers, a directory File and
 * an OkHttpClient. create only stores the providers without calling them, each get() pulls one
 * value from each provider, and newInstance calls the constructor directly with those values.
 */
package com.renvonia.guardapp.core.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

import okhttp3.OkHttpClient;

public final class ApkDownloader_Factory implements Factory<ApkDownloader> {
  private final Provider<File> directoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  private ApkDownloader_Factory(Provider<File> directoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.directoryProvider = directoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApkDownloader get() {
    // A new ApkDownloader is built on every call, and the directory is resolved before the client.
    return newInstance(directoryProvider.get(), clientProvider.get());
  }

  public static ApkDownloader_Factory create(Provider<File> directoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApkDownloader_Factory(directoryProvider, clientProvider);
  }

  public static ApkDownloader newInstance(File directory, OkHttpClient client) {
    return new ApkDownloader(directory, client);
  }
}
