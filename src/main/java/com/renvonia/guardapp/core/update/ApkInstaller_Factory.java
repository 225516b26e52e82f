/*
 * Supplies ApkInstaller objects by reading a Context from the stored provider on each get() and
 * handing it to newInstance, which constructs the installer directly.
 */
package com.renvonia.guardapp.core.update;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApkInstaller_Factory implements Factory<ApkInstaller> {
  private final Provider<Context> contextProvider;

  private ApkInstaller_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApkInstaller get() {
    // Returns a new ApkInstaller each time, because no instance is cached at this level.
    return newInstance(contextProvider.get());
  }

  public static ApkInstaller_Factory create(Provider<Context> contextProvider) {
    return new ApkInstaller_Factory(contextProvider);
  }

  public static ApkInstaller newInstance(Context context) {
    return new ApkInstaller(context);
  }
}
