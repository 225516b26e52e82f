package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The body of an error response. */
@JsonClass(generateAdapter = true)
data class ErrorDto(
    @Json(name = "message") val message: String?,
)
