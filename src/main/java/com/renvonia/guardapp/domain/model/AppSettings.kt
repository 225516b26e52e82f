package com.renvonia.guardapp.domain.model

/** Attendance limits from the server; the defaults apply until the first refresh. */
data class AppSettings(
    val maxAccuracyMeters: Double = 50.0,
    val geofenceRadiusMeters: Double = 100.0,
    val syncIntervalMinutes: Int = 15,
)
