package com.renvonia.guardapp.core.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class DataStoreUpdatePreferences @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : UpdatePreferences {
    override val dismissedVersionCode: Flow<Int> = dataStore.data.map { it[DISMISSED] ?: 0 }

    override suspend fun dismiss(versionCode: Int) {
        dataStore.edit { it[DISMISSED] = versionCode }
    }

    override suspend fun lastCheckedAt(): Long = dataStore.data.first()[LAST_CHECKED] ?: 0L

    override suspend fun markChecked(atMillis: Long) {
        dataStore.edit { it[LAST_CHECKED] = atMillis }
    }

    private companion object {
        val DISMISSED = intPreferencesKey("update_dismissed_version_code")
        val LAST_CHECKED = longPreferencesKey("update_last_checked_at")
    }
}
