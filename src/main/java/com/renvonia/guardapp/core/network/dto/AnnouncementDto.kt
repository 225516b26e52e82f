package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** An announcement; content is HTML. */
@JsonClass(generateAdapter = true)
data class AnnouncementDto(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
)
