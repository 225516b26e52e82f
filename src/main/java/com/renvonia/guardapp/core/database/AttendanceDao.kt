package com.renvonia.guardapp.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * The attendance table and its upload queue. Status values and the stuck rule come from
 * [SyncStatus]; a stuck row is one still [SyncStatus.UPLOADING] [SyncStatus.STUCK_AFTER_MILLIS]
 * after its claim.
 */
@Dao
interface AttendanceDao {
    /**
     * Replaces every column of a row with the same id, including sync fields.
     */
    @Upsert
    suspend fun upsert(record: AttendanceEntity)

    /**
     * id breaks ties between equal capturedAt values, so the page order is stable.
     */
    @Query("SELECT * FROM attendance WHERE userId = :userId ORDER BY capturedAt DESC, id DESC LIMIT :limit")
    fun observePage(userId: Long, limit: Int): Flow<List<AttendanceEntity>>

    /** Rows captured from [fromMillis] (inclusive) to [toMillis] (exclusive), oldest first. */
    @Query("SELECT * FROM attendance WHERE userId = :userId AND capturedAt >= :fromMillis AND capturedAt < :toMillis ORDER BY capturedAt, id")
    fun observeInRange(userId: Long, fromMillis: Long, toMillis: Long): Flow<List<AttendanceEntity>>

    /**
     * Emits null when no row has this id, or after it is deleted.
     */
    @Query("SELECT * FROM attendance WHERE id = :id")
    fun observeById(id: String): Flow<AttendanceEntity?>

    /** Pending rows and rows being uploaded that are not yet stuck. */
    @Query("SELECT COUNT(*) FROM attendance WHERE userId = :userId AND (syncStatus = :pending OR (syncStatus = :uploading AND claimedAt >= :stuckBefore))")
    fun observeUnsyncedCount(
        userId: Long,
        pending: String = SyncStatus.PENDING,
        uploading: String = SyncStatus.UPLOADING,
        stuckBefore: Long = System.currentTimeMillis() - SyncStatus.STUCK_AFTER_MILLIS,
    ): Flow<Int>

    /**
     * Rejected rows stay until requeued; nothing here retries them.
     */
    @Query("SELECT COUNT(*) FROM attendance WHERE userId = :userId AND syncStatus = :rejected")
    fun observeRejectedCount(userId: Long, rejected: String = SyncStatus.REJECTED): Flow<Int>

    /**
     * Rows still uploading whose claim is older than the cutoff.
     */
    @Query("SELECT COUNT(*) FROM attendance WHERE userId = :userId AND syncStatus = :uploading AND claimedAt < :stuckBefore")
    fun observeStuckCount(
        userId: Long,
        uploading: String = SyncStatus.UPLOADING,
        stuckBefore: Long = System.currentTimeMillis() - SyncStatus.STUCK_AFTER_MILLIS,
    ): Flow<Int>

    /** Rows of every other account that are not synced or rejected. */
    @Query("SELECT COUNT(*) FROM attendance WHERE userId <> :userId AND syncStatus IN (:pending, :uploading)")
    fun observeOtherAccountUnsyncedCount(
        userId: Long,
        pending: String = SyncStatus.PENDING,
        uploading: String = SyncStatus.UPLOADING,
    ): Flow<Int>

    /** Rows the worker may take now: pending and due, or stuck. */
    @Query("SELECT * FROM attendance WHERE userId = :userId AND ((syncStatus = :pending AND (nextAttemptAt IS NULL OR nextAttemptAt <= :now)) OR (syncStatus = :uploading AND claimedAt < :stuckBefore)) ORDER BY capturedAt, id")
    suspend fun due(
        userId: Long,
        now: Long,
        pending: String = SyncStatus.PENDING,
        uploading: String = SyncStatus.UPLOADING,
        stuckBefore: Long = now - SyncStatus.STUCK_AFTER_MILLIS,
    ): List<AttendanceEntity>

    /**
     * Takes the row by id whatever its status; claimedAt and updatedAt get the same time.
     */
    @Query("UPDATE attendance SET syncStatus = :uploading, claimedAt = :now, updatedAt = :now WHERE id = :id")
    suspend fun claim(id: String, now: Long, uploading: String = SyncStatus.UPLOADING)

    /**
     * Clearing claimedAt takes the row out of the stuck and unsynced counts.
     */
    @Query("UPDATE attendance SET syncStatus = :synced, serverId = :serverId, claimedAt = NULL, lastError = NULL, updatedAt = :now WHERE id = :id")
    suspend fun markSynced(id: String, serverId: Long, now: Long, synced: String = SyncStatus.SYNCED)

    @Query("UPDATE attendance SET syncStatus = :rejected, claimedAt = NULL, lastError = :message, updatedAt = :now WHERE id = :id")
    suspend fun markRejected(id: String, message: String, now: Long, rejected: String = SyncStatus.REJECTED)

    /**
     * retryCount rises inside the query: a row at 2 becomes 3 and waits until nextAttemptAt.
     */
    @Query("UPDATE attendance SET syncStatus = :pending, retryCount = retryCount + 1, nextAttemptAt = :nextAttemptAt, claimedAt = NULL, lastError = :error, updatedAt = :now WHERE id = :id")
    suspend fun markFailed(id: String, nextAttemptAt: Long, error: String, now: Long, pending: String = SyncStatus.PENDING)

    /** Puts a rejected or stuck row back in the queue, due at once. */
    @Query("UPDATE attendance SET syncStatus = :pending, retryCount = 0, nextAttemptAt = NULL, claimedAt = NULL, lastError = NULL, updatedAt = :now WHERE id = :id AND syncStatus <> :synced")
    suspend fun requeue(id: String, now: Long, pending: String = SyncStatus.PENDING, synced: String = SyncStatus.SYNCED)

    /**
     * Covers every account; a repeated serverId appears once per row.
     */
    @Query("SELECT serverId FROM attendance WHERE serverId IS NOT NULL")
    suspend fun serverIds(): List<Long>
}
