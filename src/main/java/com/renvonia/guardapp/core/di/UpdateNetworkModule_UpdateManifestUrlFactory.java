/*
 * Provides the update-manifest URL string from UpdateNetworkModule.INSTANCE; the factory has no
 * inputs, so a single instance is shared.
 */
package com.renvonia.guardapp.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The update-manifest URL.
 */
public final class UpdateNetworkModule_UpdateManifestUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return updateManifestUrl();
  }

  public static UpdateNetworkModule_UpdateManifestUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String updateManifestUrl() {
    // A null URL from the module becomes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(UpdateNetworkModule.INSTANCE.updateManifestUrl());
  }

  private static final class InstanceHolder {
    static final UpdateNetworkModule_UpdateManifestUrlFactory INSTANCE = new UpdateNetworkModule_UpdateManifestUrlFactory();
  }
}
