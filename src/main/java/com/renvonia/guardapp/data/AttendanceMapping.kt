package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord

/** An empty selfie path (a server record without one) reads as no selfie. */
fun AttendanceEntity.toDomain(): AttendanceRecord = AttendanceRecord(
    id = id,
    serverId = serverId,
    checkpointId = checkpointId,
    checkpointCode = checkpointCode,
    type = attendanceType,
    selfiePath = selfiePath.ifEmpty { null },
    capturedAt = capturedAt,
    latitude = latitude,
    longitude = longitude,
    accuracy = accuracy,
    dutiesAcknowledged = dutiesAcknowledged,
    syncStatus = syncStatus,
    lastError = lastError,
)
