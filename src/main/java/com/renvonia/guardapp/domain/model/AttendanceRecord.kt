package com.renvonia.guardapp.domain.model

/** One attendance record of the signed-in guard, as the screens show it. */
data class AttendanceRecord(
    val id: String,
    val serverId: Long?,
    val checkpointId: Long,
    val checkpointCode: String,
    val type: AttendanceType,
    /** A local file path, a remote URL, or null when no selfie was kept. */
    val selfiePath: String?,
    val capturedAt: Long,
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val dutiesAcknowledged: Boolean,
    val syncStatus: String,
    val lastError: String?,
)
