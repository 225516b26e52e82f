/*
 * Provides the OkHttpCustomizer returned by LocalBackendModule.INSTANCE.localBackend; having no
 * inputs, the factory itself is a single shared object.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.network.OkHttpCustomizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the local-backend {@link OkHttpCustomizer}.
 */
public final class LocalBackendModule_LocalBackendFactory implements Factory<OkHttpCustomizer> {
  @Override
  public OkHttpCustomizer get() {
    return localBackend();
  }

  /**
   * Returns the holder's instance, so every call hands back the same factory object.
   */
  public static LocalBackendModule_LocalBackendFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpCustomizer localBackend() {
    return Preconditions.checkNotNullFromProvides(LocalBackendModule.INSTANCE.localBackend());
  }

  /**
   * The nested class is initialized only when create() first touches it, which the JVM performs
   * once and thread-safely.
   */
  private static final class InstanceHolder {
    static final LocalBackendModule_LocalBackendFactory INSTANCE = new LocalBackendModule_LocalBackendFactory();
  }
}
