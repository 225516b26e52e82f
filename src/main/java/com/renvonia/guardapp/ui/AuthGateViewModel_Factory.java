/*
 * Builds AuthGateViewModel instances for Dagger from five dependency providers: the authentication
 * repository, app lock, lock and onboarding preferences, and session events. create stores the
 * providers once; each get call then pulls a value from every provider and passes them to
 * newInstance, which calls the view model constructor in that fixed argument order.
 */
package com.renvonia.guardapp.ui;

import com.renvonia.guardapp.core.onboarding.OnboardingPreferences;
import com.renvonia.guardapp.core.security.AppLock;
import com.renvonia.guardapp.core.security.LockPreferences;
import com.renvonia.guardapp.core.session.SessionEvents;
import com.renvonia.guardapp.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthGateViewModel_Factory implements Factory<AuthGateViewModel> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<AppLock> appLockProvider;

  private final Provider<LockPreferences> lockPreferencesProvider;

  private final Provider<OnboardingPreferences> onboardingPreferencesProvider;

  private final Provider<SessionEvents> sessionEventsProvider;

  /**
   * Private, so instances come only from create; the providers are kept as given and are not
   * resolved until get runs.
   */
  private AuthGateViewModel_Factory(Provider<AuthRepository> authProvider,
      Provider<AppLock> appLockProvider, Provider<LockPreferences> lockPreferencesProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<SessionEvents> sessionEventsProvider) {
    this.authProvider = authProvider;
    this.appLockProvider = appLockProvider;
    this.lockPreferencesProvider = lockPreferencesProvider;
    this.onboardingPreferencesProvider = onboardingPreferencesProvider;
    this.sessionEventsProvider = sessionEventsProvider;
  }

  @Override
  public AuthGateViewModel get() {
    // Resolves all five providers on every call, so each call returns a new view model; whether
    // the dependencies are shared depends on how their providers are scoped.
    return newInstance(authProvider.get(), appLockProvider.get(), lockPreferencesProvider.get(), onboardingPreferencesProvider.get(), sessionEventsProvider.get());
  }

  public static AuthGateViewModel_Factory create(Provider<AuthRepository> authProvider,
      Provider<AppLock> appLockProvider, Provider<LockPreferences> lockPreferencesProvider,
      Provider<OnboardingPreferences> onboardingPreferencesProvider,
      Provider<SessionEvents> sessionEventsProvider) {
    return new AuthGateViewModel_Factory(authProvider, appLockProvider, lockPreferencesProvider, onboardingPreferencesProvider, sessionEventsProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the dependencies; get also
   * goes through it.
   */
  public static AuthGateViewModel newInstance(AuthRepository auth, AppLock appLock,
      LockPreferences lockPreferences, OnboardingPreferences onboardingPreferences,
      SessionEvents sessionEvents) {
    return new AuthGateViewModel(auth, appLock, lockPreferences, onboardingPreferences, sessionEvents);
  }
}
