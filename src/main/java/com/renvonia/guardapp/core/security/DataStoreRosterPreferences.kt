package com.renvonia.guardapp.core.security

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DataStoreRosterPreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : RosterPreferences {
    override val linked: Flow<Boolean> = dataStore.data.map { it[LINKED] == true }

    override suspend fun setLinked(linked: Boolean) {
        dataStore.edit { it[LINKED] = linked }
    }

    private companion object {
        val LINKED = booleanPreferencesKey("roster_linked")
    }
}
