package com.renvonia.guardapp.core.sync

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.network.dto.AttendanceDto
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A multipart request: the record's fields as text parts, the evaluation answers as the JSON list
 * of EvaluationAnswerDto the record keeps, and the selfie file.
 */
class DefaultAttendanceUploader @Inject constructor(
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
) : AttendanceUploader {
    override suspend fun upload(record: AttendanceEntity): ApiResult<AttendanceDto> {
        val fields = buildMap<String, RequestBody> {
            fun field(name: String, value: Any?) {
                if (value != null) put(name, value.toString().toRequestBody(TEXT))
            }
            field("client_id", record.id)
            field("checkpoint_id", record.checkpointId)
            field("checkpoint_code", record.checkpointCode)
            field("type", record.attendanceType.wireName)
            field("captured_at", record.capturedAt)
            field("latitude", record.latitude)
            field("longitude", record.longitude)
            field("accuracy", record.accuracy)
            field("duties_acknowledged", record.dutiesAcknowledged)
            field("duties_version_id", record.dutiesVersionId)
            field("device_id", record.deviceId)
            if (record.evaluationsJson != null) put("evaluations", record.evaluationsJson.toRequestBody(JSON))
        }
        val file = File(record.selfiePath)
        val selfie = MultipartBody.Part.createFormData("selfie", file.name, file.asRequestBody(JPEG))
        return errors.call { api.uploadAttendance(fields, selfie) }
    }

    private companion object {
        val TEXT = "text/plain".toMediaType()
        val JSON = "application/json".toMediaType()
        val JPEG = "image/jpeg".toMediaType()
    }
}
