package com.renvonia.guardapp.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.onboarding.OnboardingPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboarding: OnboardingPreferences,
) : ViewModel() {
    /** Remembers that onboarding is done, so it is not shown again. */
    fun finish() {
        viewModelScope.launch { onboarding.setCompleted() }
    }
}
