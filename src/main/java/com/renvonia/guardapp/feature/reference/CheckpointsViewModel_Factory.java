/*
 * Builds CheckpointsViewModel instances for Dagger. create stores a CheckpointRepository provider,
 * and each get call resolves one repository from it and passes it to newInstance, which runs the
 * constructor.
 */
package com.renvonia.guardapp.feature.reference;

import com.renvonia.guardapp.domain.repository.CheckpointRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckpointsViewModel_Factory implements Factory<CheckpointsViewModel> {
  private final Provider<CheckpointRepository> checkpointsProvider;

  private CheckpointsViewModel_Factory(Provider<CheckpointRepository> checkpointsProvider) {
    this.checkpointsProvider = checkpointsProvider;
  }

  @Override
  public CheckpointsViewModel get() {
    // The repository is fetched on every call, so whether view models share one repository depends
    // on how its provider is scoped.
    return newInstance(checkpointsProvider.get());
  }

  public static CheckpointsViewModel_Factory create(
      Provider<CheckpointRepository> checkpointsProvider) {
    return new CheckpointsViewModel_Factory(checkpointsProvider);
  }

  public static CheckpointsViewModel newInstance(CheckpointRepository checkpoints) {
    return new CheckpointsViewModel(checkpoints);
  }
}
