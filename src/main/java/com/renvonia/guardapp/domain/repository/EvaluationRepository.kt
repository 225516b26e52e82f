/*
 * Gives the evaluation questions for a given attendance type and a refresh whose outcome is an
 * ApiResult.
 */
package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.model.EvaluationQuestion

interface EvaluationRepository {
    suspend fun questions(type: AttendanceType): List<EvaluationQuestion>
    suspend fun refresh(): ApiResult<Unit>
}
