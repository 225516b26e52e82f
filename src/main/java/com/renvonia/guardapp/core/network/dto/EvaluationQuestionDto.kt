/*
 * Describes one evaluation question; type defaults to null and sort_order to 0 when the JSON omits
 * them.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluationQuestionDto(
    @Json(name = "id") val id: Long,
    @Json(name = "question") val question: String,
    @Json(name = "type") val type: String? = null,
    @Json(name = "sort_order") val sortOrder: Int = 0
)
