package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The signed-in guard. */
@JsonClass(generateAdapter = true)
data class UserDto(
    @Json(name = "id") val id: Long,
    @Json(name = "username") val username: String,
    @Json(name = "name") val name: String,
    @Json(name = "badge_number") val badgeNumber: String?,
    @Json(name = "post") val post: String?,
)
