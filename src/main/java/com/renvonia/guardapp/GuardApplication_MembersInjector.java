/*
 * Injects a HiltWorkerFactory into the workerFactory field of a GuardApplication instance.
 */
package com.renvonia.guardapp;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GuardApplication_MembersInjector implements MembersInjector<GuardApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private GuardApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public void injectMembers(GuardApplication instance) {
    // The provider is asked on every injectMembers call, not at creation time, so whether the
    // instance is shared depends on how its binding is scoped.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static MembersInjector<GuardApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new GuardApplication_MembersInjector(workerFactoryProvider);
  }

  /**
   * Assigns the field directly, so workerFactory has to stay non-private and visible within this
   * package.
   */
  public static void injectWorkerFactory(GuardApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
