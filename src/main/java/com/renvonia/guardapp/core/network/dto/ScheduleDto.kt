package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 모바일 스케줄 응답. */
@JsonClass(generateAdapter = true)
data class ScheduleDto(
  @Json(name = "linked") val linked: Boolean = false,
  @Json(name = "today") val today: ScheduleEntryDto? = null,
  @Json(name = "entries") val entries: List<ScheduleEntryDto> = emptyList(),
)
