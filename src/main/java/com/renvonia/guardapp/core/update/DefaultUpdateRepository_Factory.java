/*
 * Assembles DefaultUpdateRepository from four providers: a manifest source, update preferences, a
 * Clock and the installed version code. create keeps the providers unresolved, get() resolves all
 * four in constructor order, and newInstance does the actual construction. A change to the
 * repository constructor therefore means changing the fields, get(), create and newInstance
 * together.
 */
package com.renvonia.guardapp.core.update;

import com.renvonia.guardapp.core.common.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUpdateRepository_Factory implements Factory<DefaultUpdateRepository> {
  private final Provider<UpdateManifestSource> sourceProvider;

  private final Provider<UpdatePreferences> preferencesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The value is boxed here but unboxed to int when passed to newInstance, so a null from this
   * provider throws NullPointerException inside get().
   */
  private final Provider<Integer> installedVersionCodeProvider;

  private DefaultUpdateRepository_Factory(Provider<UpdateManifestSource> sourceProvider,
      Provider<UpdatePreferences> preferencesProvider, Provider<Clock> clockProvider,
      Provider<Integer> installedVersionCodeProvider) {
    this.sourceProvider = sourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.clockProvider = clockProvider;
    this.installedVersionCodeProvider = installedVersionCodeProvider;
  }

  @Override
  public DefaultUpdateRepository get() {
    // Arguments are resolved left to right with the version code last, and each call returns a new
    // repository.
    return newInstance(sourceProvider.get(), preferencesProvider.get(), clockProvider.get(), installedVersionCodeProvider.get());
  }

  public static DefaultUpdateRepository_Factory create(
      Provider<UpdateManifestSource> sourceProvider,
      Provider<UpdatePreferences> preferencesProvider, Provider<Clock> clockProvider,
      Provider<Integer> installedVersionCodeProvider) {
    return new DefaultUpdateRepository_Factory(sourceProvider, preferencesProvider, clockProvider, installedVersionCodeProvider);
  }

  public static DefaultUpdateRepository newInstance(UpdateManifestSource source,
      UpdatePreferences preferences, Clock clock, int installedVersionCode) {
    return new DefaultUpdateRepository(source, preferences, clock, installedVersionCode);
  }
}
