package com.renvonia.guardapp.core.update

import com.squareup.moshi.JsonClass

/** 릴리스 매니페스트 목록 응답. */
@JsonClass(generateAdapter = true)
data class UpdateManifestListDto(
    val data: List<UpdateManifestDto> = emptyList(),
)
