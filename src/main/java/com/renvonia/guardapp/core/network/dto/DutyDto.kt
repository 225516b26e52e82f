/*
 * Describes one duty entry from the API; every field is required except effectiveDate, an optional
 * string that defaults to null.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DutyDto(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
    @Json(name = "active") val active: Boolean,
    @Json(name = "effective_date") val effectiveDate: String? = null,
)
