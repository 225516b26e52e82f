/*
 * Builds a SelfieCapture for Dagger by pulling a Context from the supplied provider on every get()
 * call and passing it to the constructor.
 */
package com.renvonia.guardapp.core.camera;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for generating {@link SelfieCapture}.
 */
public final class SelfieCapture_Factory implements Factory<SelfieCapture> {
  private final Provider<Context> contextProvider;

  private SelfieCapture_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SelfieCapture get() {
    // Reads the provider on each call and constructs a separate SelfieCapture every time; no
    // instance is kept here.
    return newInstance(contextProvider.get());
  }

  public static SelfieCapture_Factory create(Provider<Context> contextProvider) {
    return new SelfieCapture_Factory(contextProvider);
  }

  public static SelfieCapture newInstance(Context context) {
    return new SelfieCapture(context);
  }
}
