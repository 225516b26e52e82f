package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.database.ScheduleEntity
import com.renvonia.guardapp.core.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface ScheduleRepository {
    /** Whether the guard's account is linked to a roster on the server. */
    val linked: Flow<Boolean>
    val entries: Flow<List<ScheduleEntity>>
    /**
     * Returns the entries whose date equals this string, so its format must match the stored one.
     */
    fun observeForDate(date: String): Flow<List<ScheduleEntity>>
    suspend fun refresh(): ApiResult<Unit>
}
