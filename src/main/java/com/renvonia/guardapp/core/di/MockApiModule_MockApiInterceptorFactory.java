/*
 * Supplies the okhttp3 Interceptor built by MockApiModule.INSTANCE.mockApiInterceptor from a
 * Context read off the held provider; a null result is rejected.
 */
package com.renvonia.guardapp.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;

/**
 * A {@link Factory} for the mock-api {@link Interceptor}.
 */
public final class MockApiModule_MockApiInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private MockApiModule_MockApiInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The Context is obtained and the module is called anew on each get().
    return mockApiInterceptor(contextProvider.get());
  }

  public static MockApiModule_MockApiInterceptorFactory create(Provider<Context> contextProvider) {
    return new MockApiModule_MockApiInterceptorFactory(contextProvider);
  }

  public static Interceptor mockApiInterceptor(Context context) {
    // Wraps the module call so a null interceptor surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(MockApiModule.INSTANCE.mockApiInterceptor(context));
  }
}
