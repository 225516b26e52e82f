/*
 * Serves the attendance limits from SettingsCache and fills in AppSettings defaults while the
 * cache is empty. refresh copies the server's three values into a new AppSettings and saves it.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.domain.repository.SettingsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The cached settings, or the defaults before the first successful refresh. */
@Singleton
class DefaultSettingsRepository @Inject constructor(
    private val cache: SettingsCache,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
) : SettingsRepository {
    /**
     * A null cache value becomes AppSettings(), that is 50.0 m accuracy, 100.0 m geofence and 15
     * minutes.
     */
    override val settings: Flow<AppSettings> = cache.settings.map { it ?: AppSettings() }

    /**
     * The arguments are positional: accuracy, then geofence radius, then sync interval, matching
     * the constructor order.
     */
    override suspend fun refresh(): ApiResult<Unit> = errors.call { api.settings() }.map { dto ->
        cache.save(AppSettings(dto.maxAccuracyMeters, dto.geofenceRadiusMeters, dto.syncIntervalMinutes))
    }
}
