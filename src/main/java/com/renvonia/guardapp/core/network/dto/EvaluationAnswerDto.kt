/*
 * Pairs a question id with a yes-or-no answer under the JSON keys question_id and answer.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluationAnswerDto(
    @Json(name = "question_id") val questionId: Long,
    @Json(name = "answer") val answer: Boolean
)
