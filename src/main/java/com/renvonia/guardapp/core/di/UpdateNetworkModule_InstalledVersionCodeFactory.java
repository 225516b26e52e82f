/*
 * Exposes the installed versionCode from UpdateNetworkModule.INSTANCE as a boxed Integer binding,
 * using one shared factory object.
 */
package com.renvonia.guardapp.core.di;

import dagger.internal.Factory;

/**
 * The installed versionCode.
 */
public final class UpdateNetworkModule_InstalledVersionCodeFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return installedVersionCode();
  }

  public static UpdateNetworkModule_InstalledVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static int installedVersionCode() {
    // Returns a primitive int, so no null check is applied; get() autoboxes it.
    return UpdateNetworkModule.INSTANCE.installedVersionCode();
  }

  private static final class InstanceHolder {
    static final UpdateNetworkModule_InstalledVersionCodeFactory INSTANCE = new UpdateNetworkModule_InstalledVersionCodeFactory();
  }
}
