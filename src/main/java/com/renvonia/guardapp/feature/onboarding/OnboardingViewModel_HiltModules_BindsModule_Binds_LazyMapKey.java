/*
 * Carries the fully qualified OnboardingViewModel class name that names the lazy key of
 * BindsModule's map entry.
 */
package com.renvonia.guardapp.feature.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.onboarding.OnboardingViewModel";

  @SuppressWarnings("unused")
  static OnboardingViewModel keepFieldType;
}
