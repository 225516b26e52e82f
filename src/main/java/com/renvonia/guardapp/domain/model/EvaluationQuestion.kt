/*
 * A question with its id, text, ordering key and timing.
 */
package com.renvonia.guardapp.domain.model

data class EvaluationQuestion(
    val id: Long,
    val question: String,
    val sortOrder: Int,
    val timing: EvaluationTiming,
)
