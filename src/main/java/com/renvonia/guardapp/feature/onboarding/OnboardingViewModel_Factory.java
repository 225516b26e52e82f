/*
 * Builds OnboardingViewModel instances for Dagger. create stores an OnboardingPreferences
 * provider, and each get call asks it for a value and passes that value to newInstance, which runs
 * the constructor.
 */
package com.renvonia.guardapp.feature.onboarding;

import com.renvonia.guardapp.core.onboarding.OnboardingPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<OnboardingPreferences> onboardingProvider;

  private OnboardingViewModel_Factory(Provider<OnboardingPreferences> onboardingProvider) {
    this.onboardingProvider = onboardingProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A fresh provider lookup happens on each get, so whether view models share one
    // OnboardingPreferences depends on that provider.
    return newInstance(onboardingProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<OnboardingPreferences> onboardingProvider) {
    return new OnboardingViewModel_Factory(onboardingProvider);
  }

  public static OnboardingViewModel newInstance(OnboardingPreferences onboarding) {
    return new OnboardingViewModel(onboarding);
  }
}
