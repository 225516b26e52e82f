/*
 * Serves evaluation questions from a local table and refreshes that table from the server. Reading
 * stored questions uses only the DAO, maps each row to a domain question and keeps those whose
 * timing applies to the requested attendance type. Refreshing fetches questions through the error
 * mapper, then replaces the stored rows, stamping each with one clock reading.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.EvaluationQuestionDao
import com.renvonia.guardapp.core.database.EvaluationQuestionEntity
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.model.EvaluationQuestion
import com.renvonia.guardapp.domain.model.EvaluationTiming
import com.renvonia.guardapp.domain.repository.EvaluationRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultEvaluationRepository @Inject constructor(
    private val dao: EvaluationQuestionDao,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
    private val clock: Clock,
) : EvaluationRepository {

    /**
     * All rows are loaded before filtering by type, so an empty table gives an empty list.
     */
    override suspend fun questions(type: AttendanceType): List<EvaluationQuestion> =
        dao.all()
            .map {
                EvaluationQuestion(
                    it.id, it.question, it.sortOrder,
                    // Unknown stored timings fall back to TIME_OUT.
                    runCatching { EvaluationTiming.valueOf(it.timing) }
                        .getOrDefault(EvaluationTiming.TIME_OUT),
                )
            }
            .filter { it.timing.appliesTo(type) }

    override suspend fun refresh(): ApiResult<Unit> = errors.call {
        api.evaluationQuestions().data
    }.map { dtos ->
        val now = clock.nowMillis()
        // The table is emptied and refilled in one transaction, so questions the server no longer
        // returns are dropped rather than kept from an earlier refresh.
        dao.replaceAll(dtos.map {
            // Timing is stored as the enum name from fromWire, which is the form valueOf parses
            // back when reading.
            EvaluationQuestionEntity(
                it.id, it.question, EvaluationTiming.fromWire(it.type).name, it.sortOrder, now,
            )
        })
    }
}
