package com.renvonia.guardapp.core.onboarding

import kotlinx.coroutines.flow.Flow

interface OnboardingPreferences {
    val completed: Flow<Boolean>
    suspend fun setCompleted()
}
