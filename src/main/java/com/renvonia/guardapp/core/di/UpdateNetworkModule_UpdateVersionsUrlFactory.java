/*
 * Provides the version-list URL string from UpdateNetworkModule.INSTANCE through one shared,
 * lazily created factory object.
 */
package com.renvonia.guardapp.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The version-list manifest URL.
 */
public final class UpdateNetworkModule_UpdateVersionsUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return updateVersionsUrl();
  }

  public static UpdateNetworkModule_UpdateVersionsUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String updateVersionsUrl() {
    return Preconditions.checkNotNullFromProvides(UpdateNetworkModule.INSTANCE.updateVersionsUrl());
  }

  /**
   * Loaded on the first create() call; class initialization runs once, so every caller receives
   * this same factory.
   */
  private static final class InstanceHolder {
    static final UpdateNetworkModule_UpdateVersionsUrlFactory INSTANCE = new UpdateNetworkModule_UpdateVersionsUrlFactory();
  }
}
