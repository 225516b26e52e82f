/*
 * Checkpoints as database entities; findByCode returns null when no checkpoint has that code, and
 * refresh reports as ApiResult.
 */
package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.core.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface CheckpointRepository {
    val checkpoints: Flow<List<CheckpointEntity>>
    suspend fun findByCode(code: String): CheckpointEntity?
    suspend fun refresh(): ApiResult<Unit>
}
