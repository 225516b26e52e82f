/*
 * Supplies the File used as the update download cache directory, obtained from
 * UpdateNetworkModule.INSTANCE.updateCacheDir with a Context read off the held provider.
 */
package com.renvonia.guardapp.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.io.File;

/**
 * The update download cache dir, derived from a {@link Context}.
 */
public final class UpdateNetworkModule_UpdateCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private UpdateNetworkModule_UpdateCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The module is asked for the directory again on each call, using the provider's current
    // Context.
    return updateCacheDir(contextProvider.get());
  }

  public static UpdateNetworkModule_UpdateCacheDirFactory create(Provider<Context> contextProvider) {
    return new UpdateNetworkModule_UpdateCacheDirFactory(contextProvider);
  }

  public static File updateCacheDir(Context context) {
    // A null File from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(UpdateNetworkModule.INSTANCE.updateCacheDir(context));
  }
}
