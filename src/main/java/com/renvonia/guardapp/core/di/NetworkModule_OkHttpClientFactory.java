/*
 * Assembles the main OkHttpClient: get() resolves an AuthInterceptor, a set of extra Interceptors
 * and a set of OkHttpCustomizers from three providers and passes all of them to
 * NetworkModule.INSTANCE.okHttpClient. How the auth interceptor, the extra interceptors and the
 * customizers are attached, and in what order, is decided entirely by that module method, so this
 * factory only gathers its inputs.
 */
package com.renvonia.guardapp.core.di;

import com.renvonia.guardapp.core.network.AuthInterceptor;
import com.renvonia.guardapp.core.network.OkHttpCustomizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for generating {@link OkHttpClient}.
 */
public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * The set may be empty; as a Set it holds no two equal interceptors, and the module method
   * decides how each element is used.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<OkHttpCustomizer>> customizersProvider;

  private NetworkModule_OkHttpClientFactory(Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<OkHttpCustomizer>> customizersProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.customizersProvider = customizersProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are read in argument order, auth first, and the module is asked for a
    // client on every call.
    return okHttpClient(authInterceptorProvider.get(), interceptorsProvider.get(), customizersProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<OkHttpCustomizer>> customizersProvider) {
    return new NetworkModule_OkHttpClientFactory(authInterceptorProvider, interceptorsProvider, customizersProvider);
  }

  public static OkHttpClient okHttpClient(AuthInterceptor authInterceptor,
      Set<Interceptor> interceptors, Set<OkHttpCustomizer> customizers) {
    // Rejects a null client with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClient(authInterceptor, interceptors, customizers));
  }
}
