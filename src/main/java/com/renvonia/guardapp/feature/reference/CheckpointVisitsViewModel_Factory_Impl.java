/*
 * Adapts CheckpointVisitsViewModel_Factory to the CheckpointVisitsViewModel.Factory interface, so
 * a caller passes checkpointCode and date to create and gets a view model back. Each static method
 * wraps a new adapter in an InstanceFactory. The two differ only in whether the returned Provider
 * type comes from javax.inject or from Dagger.
 */
package com.renvonia.guardapp.feature.reference;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckpointVisitsViewModel_Factory_Impl implements CheckpointVisitsViewModel.Factory {
  private final CheckpointVisitsViewModel_Factory delegateFactory;

  CheckpointVisitsViewModel_Factory_Impl(CheckpointVisitsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckpointVisitsViewModel create(String checkpointCode, String date) {
    return delegateFactory.get(checkpointCode, date);
  }

  public static Provider<CheckpointVisitsViewModel.Factory> create(
      CheckpointVisitsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CheckpointVisitsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CheckpointVisitsViewModel.Factory> createFactoryProvider(
      CheckpointVisitsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CheckpointVisitsViewModel_Factory_Impl(delegateFactory));
  }
}
