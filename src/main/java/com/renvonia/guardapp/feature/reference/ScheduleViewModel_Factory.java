/*
 * Creates ScheduleViewModel for Dagger from a schedule repository provider and a clock provider.
 * create only stores the two providers. Each get resolves both providers and builds a new view
 * model.
 */
package com.renvonia.guardapp.feature.reference;

import com.renvonia.guardapp.core.common.Clock;
import com.renvonia.guardapp.domain.repository.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<ScheduleRepository> scheduleProvider;

  private final Provider<Clock> clockProvider;

  private ScheduleViewModel_Factory(Provider<ScheduleRepository> scheduleProvider,
      Provider<Clock> clockProvider) {
    this.scheduleProvider = scheduleProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ScheduleViewModel get() {
    // Both providers are resolved on every call, so each view model gets whatever instances the
    // providers give out at that moment.
    return newInstance(scheduleProvider.get(), clockProvider.get());
  }

  public static ScheduleViewModel_Factory create(Provider<ScheduleRepository> scheduleProvider,
      Provider<Clock> clockProvider) {
    return new ScheduleViewModel_Factory(scheduleProvider, clockProvider);
  }

  /**
   * Direct construction path for code that already holds a repository and a clock.
   */
  public static ScheduleViewModel newInstance(ScheduleRepository schedule, Clock clock) {
    return new ScheduleViewModel(schedule, clock);
  }
}
