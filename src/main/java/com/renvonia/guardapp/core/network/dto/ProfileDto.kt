package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 프로필 응답: {"user": {...}}. */
@JsonClass(generateAdapter = true)
data class ProfileDto(
  @Json(name = "user") val user: UserDto,
)
