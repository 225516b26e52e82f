package com.renvonia.guardapp.feature.onboarding

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.onboarding.OnboardingPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboarding: OnboardingPreferences,
) : ViewModel() {
}
