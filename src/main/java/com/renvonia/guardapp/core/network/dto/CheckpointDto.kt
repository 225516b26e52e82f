package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A checkpoint as the server lists it; only id, code, name and status are required. */
@JsonClass(generateAdapter = true)
data class CheckpointDto(
    @Json(name = "id") val id: Long,
    @Json(name = "code") val code: String,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "status") val status: String,
    @Json(name = "allows_time_in_out") val allowsTimeInOut: Boolean = false,
)
