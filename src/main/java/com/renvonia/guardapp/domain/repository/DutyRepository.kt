/*
 * Active duties as a database flow, plus a refresh reporting through ApiResult.
 */
package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.database.DutyEntity
import com.renvonia.guardapp.core.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface DutyRepository {
    val activeDuties: Flow<List<DutyEntity>>
    suspend fun refresh(): ApiResult<Unit>
}
