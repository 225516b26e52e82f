package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The server-side attendance settings: GPS accuracy and geofence limits, sync interval. */
@JsonClass(generateAdapter = true)
data class SettingsDto(
    @Json(name = "max_accuracy_meters") val maxAccuracyMeters: Double,
    @Json(name = "geofence_radius_meters") val geofenceRadiusMeters: Double,
    @Json(name = "sync_interval_minutes") val syncIntervalMinutes: Int,
)
