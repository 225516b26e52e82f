package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.model.AttendanceType
import kotlinx.coroutines.flow.Flow

/** The signed-in guard's attendance records and their upload queue. */
interface AttendanceRepository {
    /**
     * limit caps how many records are emitted and is 100 unless the caller passes another value.
     */
    fun observeHistory(limit: Int = 100): Flow<List<AttendanceRecord>>
    fun observeRange(fromMillis: Long, toMillis: Long): Flow<List<AttendanceRecord>>
    fun observeRecord(id: String): Flow<AttendanceRecord?>
    fun observeUnsyncedCount(): Flow<Int>
    fun observeRejectedCount(): Flow<Int>
    /**
     * Stuck and rejected records are the ones retry puts back in the queue.
     */
    fun observeStuckCount(): Flow<Int>
    /**
     * Counts unsent records left by a guard other than the one now signed in.
     */
    fun observeOtherAccountUnsyncedCount(): Flow<Int>

    /** Stores a capture as a pending record of the current guard, asks for a sync, returns its id. */
    suspend fun record(
        checkpointId: Long,
        checkpointCode: String,
        type: AttendanceType,
        selfiePath: String,
        location: LocationFix?,
        dutiesVersionId: Long?,
        answers: Map<Long, Boolean>,
    ): String

    /** Puts a rejected or stuck record back in the queue and asks for a sync. */
    suspend fun retry(id: String)

    /** Stores the guard's records the server has that this device lacks. */
    suspend fun refresh(): ApiResult<Unit>
}
