/*
 * Holds one page of items of type T together with its paging metadata.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagedEnvelope<T>(
  @Json(name = "data") val data: List<T>,
  @Json(name = "meta") val meta: PageMetaDto,
)
