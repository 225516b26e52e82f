/*
 * Builds CheckpointMapViewModel instances for Dagger. create stores a provider of
 * LocationProvider, and each get call resolves one LocationProvider and passes it to newInstance,
 * which runs the constructor.
 */
package com.renvonia.guardapp.feature.reference;

import com.renvonia.guardapp.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckpointMapViewModel_Factory implements Factory<CheckpointMapViewModel> {
  // Holds a Dagger Provider that wraps the LocationProvider dependency, not a LocationProvider
  // itself. get asks it once for each view model built.
  private final Provider<LocationProvider> locationProvider;

  private CheckpointMapViewModel_Factory(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public CheckpointMapViewModel get() {
    return newInstance(locationProvider.get());
  }

  public static CheckpointMapViewModel_Factory create(
      Provider<LocationProvider> locationProvider) {
    return new CheckpointMapViewModel_Factory(locationProvider);
  }

  public static CheckpointMapViewModel newInstance(LocationProvider location) {
    return new CheckpointMapViewModel(location);
  }
}
