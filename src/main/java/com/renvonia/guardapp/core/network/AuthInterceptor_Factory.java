/*
 * Supplies AuthInterceptor objects by combining a TokenStore and a SessionEvents, each taken from
 * its own provider. create() stores the two providers, and get() reads them and passes both values
 * to newInstance(), which calls the interceptor constructor. Tests or manual wiring can call
 * newInstance() directly with ready objects.
 */
package com.renvonia.guardapp.core.network;

import com.renvonia.guardapp.core.security.TokenStore;
import com.renvonia.guardapp.core.session.SessionEvents;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<TokenStore> tokenStoreProvider;

  private final Provider<SessionEvents> sessionEventsProvider;

  private AuthInterceptor_Factory(Provider<TokenStore> tokenStoreProvider,
      Provider<SessionEvents> sessionEventsProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
    this.sessionEventsProvider = sessionEventsProvider;
  }

  @Override
  public AuthInterceptor get() {
    // The token store is read first and the session events second, matching the constructor's
    // parameter order. Both are read again on every call, which yields a new interceptor each
    // time.
    return newInstance(tokenStoreProvider.get(), sessionEventsProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<TokenStore> tokenStoreProvider,
      Provider<SessionEvents> sessionEventsProvider) {
    return new AuthInterceptor_Factory(tokenStoreProvider, sessionEventsProvider);
  }

  public static AuthInterceptor newInstance(TokenStore tokenStore, SessionEvents sessionEvents) {
    return new AuthInterceptor(tokenStore, sessionEvents);
  }
}
