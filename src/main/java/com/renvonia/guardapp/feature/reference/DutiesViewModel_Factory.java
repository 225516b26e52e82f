/*
 * Builds DutiesViewModel instances for Dagger. create stores a DutyRepository provider, and each
 * get call resolves one repository from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.renvonia.guardapp.feature.reference;

import com.renvonia.guardapp.domain.repository.DutyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DutiesViewModel_Factory implements Factory<DutiesViewModel> {
  private final Provider<DutyRepository> dutiesProvider;

  private DutiesViewModel_Factory(Provider<DutyRepository> dutiesProvider) {
    this.dutiesProvider = dutiesProvider;
  }

  @Override
  public DutiesViewModel get() {
    // Resolving here delays the repository lookup until a view model is requested and repeats it
    // for each one.
    return newInstance(dutiesProvider.get());
  }

  public static DutiesViewModel_Factory create(Provider<DutyRepository> dutiesProvider) {
    return new DutiesViewModel_Factory(dutiesProvider);
  }

  public static DutiesViewModel newInstance(DutyRepository duties) {
    return new DutiesViewModel(duties);
  }
}
