package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.network.dto.EvaluationAnswerDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Singleton

/** Evaluation answers as the JSON list of EvaluationAnswerDto kept in attendance.evaluationsJson. */
@Singleton
class EvaluationJson @Inject constructor(moshi: Moshi) {
    /**
     * A parameterized type is needed because List's element type is erased at runtime. Each map
     * entry becomes one EvaluationAnswerDto.
     */
    private val adapter = moshi.adapter<List<EvaluationAnswerDto>>(
        Types.newParameterizedType(List::class.java, EvaluationAnswerDto::class.java),
    )

    /** Null when there are no answers. */
    fun encode(answers: Map<Long, Boolean>): String? =
        answers.takeIf { it.isNotEmpty() }?.let { map -> adapter.toJson(map.map { EvaluationAnswerDto(it.key, it.value) }) }
}
