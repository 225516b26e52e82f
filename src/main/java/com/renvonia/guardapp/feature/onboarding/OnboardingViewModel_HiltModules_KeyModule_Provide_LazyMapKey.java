/*
 * Carries the fully qualified OnboardingViewModel class name that names the lazy key of
 * KeyModule's map entry.
 */
package com.renvonia.guardapp.feature.onboarding;

public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.renvonia.guardapp.feature.onboarding.OnboardingViewModel";

  @SuppressWarnings("unused")
  static OnboardingViewModel keepFieldType;
}
