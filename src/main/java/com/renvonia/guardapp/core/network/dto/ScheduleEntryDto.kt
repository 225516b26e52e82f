package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One roster day of the guard. */
@JsonClass(generateAdapter = true)
data class ScheduleEntryDto(
    @Json(name = "date") val date: String,
    @Json(name = "duty_type") val dutyType: String,
    @Json(name = "duty_name") val dutyName: String?,
    @Json(name = "starts_at") val startsAt: String?,
    @Json(name = "ends_at") val endsAt: String?,
    @Json(name = "total_hours") val totalHours: Double,
)
