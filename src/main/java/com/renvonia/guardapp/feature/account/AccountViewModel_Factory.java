/*
 * Builds AccountViewModel instances from seven providers covering profiles, attendance, settings,
 * sync scheduling, network state, authentication and lock preferences. create() stores the
 * providers, get() resolves each one and forwards the values to newInstance(), and newInstance()
 * calls the view model constructor with them in the same order. AccountViewModel_HiltModules
 * separately places the view model in a class-keyed ViewModel map.
 */
package com.renvonia.guardapp.feature.account;

import com.renvonia.guardapp.core.connectivity.NetworkMonitor;
import com.renvonia.guardapp.core.security.LockPreferences;
import com.renvonia.guardapp.core.sync.SyncScheduler;
import com.renvonia.guardapp.domain.repository.AttendanceRepository;
import com.renvonia.guardapp.domain.repository.AuthRepository;
import com.renvonia.guardapp.domain.repository.ProfileRepository;
import com.renvonia.guardapp.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Only providers are held and nothing is cached here, so every get() obtains its dependencies
   * anew.
   */
  private final Provider<ProfileRepository> profilesProvider;

  private final Provider<AttendanceRepository> attendanceProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<SyncScheduler> schedulerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AuthRepository> authProvider;

  private final Provider<LockPreferences> lockPreferencesProvider;

  /**
   * Private, so the static create() method is the one way to build this factory.
   */
  private AccountViewModel_Factory(Provider<ProfileRepository> profilesProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider, Provider<SyncScheduler> schedulerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AuthRepository> authProvider,
      Provider<LockPreferences> lockPreferencesProvider) {
    this.profilesProvider = profilesProvider;
    this.attendanceProvider = attendanceProvider;
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.authProvider = authProvider;
    this.lockPreferencesProvider = lockPreferencesProvider;
  }

  @Override
  public AccountViewModel get() {
    // A new AccountViewModel is built on every call; providers run in argument order, and one that
    // throws stops the whole construction.
    return newInstance(profilesProvider.get(), attendanceProvider.get(), settingsProvider.get(), schedulerProvider.get(), networkMonitorProvider.get(), authProvider.get(), lockPreferencesProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<ProfileRepository> profilesProvider,
      Provider<AttendanceRepository> attendanceProvider,
      Provider<SettingsRepository> settingsProvider, Provider<SyncScheduler> schedulerProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<AuthRepository> authProvider,
      Provider<LockPreferences> lockPreferencesProvider) {
    return new AccountViewModel_Factory(profilesProvider, attendanceProvider, settingsProvider, schedulerProvider, networkMonitorProvider, authProvider, lockPreferencesProvider);
  }

  /**
   * Values are passed positionally, but since all seven parameter types differ, a mismatch with
   * the constructor's order fails to compile rather than swapping arguments.
   */
  public static AccountViewModel newInstance(ProfileRepository profiles,
      AttendanceRepository attendance, SettingsRepository settings, SyncScheduler scheduler,
      NetworkMonitor networkMonitor, AuthRepository auth, LockPreferences lockPreferences) {
    return new AccountViewModel(profiles, attendance, settings, scheduler, networkMonitor, auth, lockPreferences);
  }
}
