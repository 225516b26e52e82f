package com.renvonia.guardapp.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.renvonia.guardapp.domain.model.AppSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DataStoreSettingsCache @Inject constructor(
    private val dataStore: DataStore<Preferences>,
) : SettingsCache {
    override val settings: Flow<AppSettings?> = dataStore.data.map { prefs ->
        val accuracy = prefs[MAX_ACCURACY] ?: return@map null
        AppSettings(accuracy, prefs[GEOFENCE] ?: AppSettings().geofenceRadiusMeters, prefs[SYNC_INTERVAL] ?: AppSettings().syncIntervalMinutes)
    }

    override suspend fun save(settings: AppSettings) {
        dataStore.edit {
            it[MAX_ACCURACY] = settings.maxAccuracyMeters
            it[GEOFENCE] = settings.geofenceRadiusMeters
            it[SYNC_INTERVAL] = settings.syncIntervalMinutes
        }
    }

    private companion object {
        val MAX_ACCURACY = doublePreferencesKey("settings_max_accuracy_meters")
        val GEOFENCE = doublePreferencesKey("settings_geofence_radius_meters")
        val SYNC_INTERVAL = intPreferencesKey("settings_sync_interval_minutes")
    }
}
