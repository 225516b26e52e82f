/*
 * Builds HomeLocationMapViewModel instances from a single LocationProvider provider held from
 * construction on. The constructor is private, so create is the only way to obtain the factory.
 * Each get asks the provider again and passes the result to newInstance, which calls the view
 * model constructor.
 */
package com.renvonia.guardapp.feature.home;

import com.renvonia.guardapp.core.location.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeLocationMapViewModel_Factory implements Factory<HomeLocationMapViewModel> {
  private final Provider<LocationProvider> locationProvider;

  private HomeLocationMapViewModel_Factory(Provider<LocationProvider> locationProvider) {
    this.locationProvider = locationProvider;
  }

  @Override
  public HomeLocationMapViewModel get() {
    return newInstance(locationProvider.get());
  }

  public static HomeLocationMapViewModel_Factory create(
      Provider<LocationProvider> locationProvider) {
    return new HomeLocationMapViewModel_Factory(locationProvider);
  }

  public static HomeLocationMapViewModel newInstance(LocationProvider location) {
    return new HomeLocationMapViewModel(location);
  }
}
