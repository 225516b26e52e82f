package com.renvonia.guardapp.core.sync

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.dto.AttendanceDto

/** Sends one queued record to the server. */
interface AttendanceUploader {
    suspend fun upload(record: AttendanceEntity): ApiResult<AttendanceDto>
}
