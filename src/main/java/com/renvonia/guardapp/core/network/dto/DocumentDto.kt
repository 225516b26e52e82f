/*
 * Holds one document reference from the API; only url is required, while type and filename default
 * to null.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "url") val url: String,
    @Json(name = "filename") val filename: String? = null,
)
