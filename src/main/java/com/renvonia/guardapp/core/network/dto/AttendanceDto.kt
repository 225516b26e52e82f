package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An attendance record as the server stores it; clientId is the id the app gave it. */
@JsonClass(generateAdapter = true)
data class AttendanceDto(
    @Json(name = "id") val id: Long,
    @Json(name = "client_id") val clientId: String?,
    @Json(name = "checkpoint_id") val checkpointId: Long,
    @Json(name = "checkpoint_code") val checkpointCode: String,
    @Json(name = "type") val type: String,
    @Json(name = "captured_at") val capturedAt: Long,
    @Json(name = "latitude") val latitude: Double?,
    @Json(name = "longitude") val longitude: Double?,
    @Json(name = "accuracy") val accuracy: Double?,
    @Json(name = "duties_acknowledged") val dutiesAcknowledged: Boolean,
    @Json(name = "selfie_url") val selfieUrl: String?,
)
