package com.renvonia.guardapp.core.onboarding

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DataStoreOnboardingPreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : OnboardingPreferences {
    override val completed: Flow<Boolean> = dataStore.data.map { it[COMPLETED] == true }

    override suspend fun setCompleted() {
        dataStore.edit { it[COMPLETED] = true }
    }

    private companion object {
        val COMPLETED = booleanPreferencesKey("onboarding_completed")
    }
}
