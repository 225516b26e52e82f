/*
 * Builds LoginViewModel instances from providers of AuthRepository, AppLock and SyncScheduler;
 * each get() resolves the three providers in that order and passes the values to newInstance(),
 * which invokes the constructor.
 */
package com.renvonia.guardapp.feature.auth;

import com.renvonia.guardapp.core.security.AppLock;
import com.renvonia.guardapp.core.sync.SyncScheduler;
import com.renvonia.guardapp.domain.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authProvider;

  private final Provider<AppLock> appLockProvider;

  private final Provider<SyncScheduler> syncSchedulerProvider;

  /**
   * Private; callers go through create(), which only wraps the providers and resolves nothing
   * until get() runs.
   */
  private LoginViewModel_Factory(Provider<AuthRepository> authProvider,
      Provider<AppLock> appLockProvider, Provider<SyncScheduler> syncSchedulerProvider) {
    this.authProvider = authProvider;
    this.appLockProvider = appLockProvider;
    this.syncSchedulerProvider = syncSchedulerProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(authProvider.get(), appLockProvider.get(), syncSchedulerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authProvider,
      Provider<AppLock> appLockProvider, Provider<SyncScheduler> syncSchedulerProvider) {
    return new LoginViewModel_Factory(authProvider, appLockProvider, syncSchedulerProvider);
  }

  /**
   * Usable without the factory when the three dependencies are already available, for example to
   * build the view model by hand.
   */
  public static LoginViewModel newInstance(AuthRepository auth, AppLock appLock,
      SyncScheduler syncScheduler) {
    return new LoginViewModel(auth, appLock, syncScheduler);
  }
}
