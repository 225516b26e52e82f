package com.renvonia.guardapp.core.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One captured attendance record, kept locally as the upload queue: [syncStatus] holds one of the
 * [SyncStatus] values, and retryCount, nextAttemptAt, claimedAt and lastError track the uploads.
 */
@Entity(
    tableName = "attendance",
    indices = [
        Index(value = ["syncStatus", "nextAttemptAt"]),
        Index(value = ["capturedAt"]),
        Index(value = ["serverId"], unique = true),
    ],
)
/**
 * SQLite treats NULLs as distinct in a unique index, so many rows may lack a serverId while no two
 * share one. syncStatus leads the composite index, so queries by status alone can use it too.
 */
data class AttendanceEntity(
    @PrimaryKey val id: String,
    val serverId: Long?,
    val userId: Long,
    val checkpointId: Long,
    val checkpointCode: String,
    val attendanceType: AttendanceType,
    val selfiePath: String,
    val capturedAt: Long,
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val dutiesAcknowledged: Boolean,
    val dutiesVersionId: Long?,
    val deviceId: String?,
    val syncStatus: String,
    val retryCount: Int,
    val nextAttemptAt: Long?,
    val claimedAt: Long?,
    val lastError: String?,
    val evaluationsJson: String?,
    val createdAt: Long,
    val updatedAt: Long,
)
