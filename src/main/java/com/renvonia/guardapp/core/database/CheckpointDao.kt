/*
 * Room data access for the checkpoints table: it upserts rows, streams them sorted by name, looks
 * one up by code, and replaces the whole table by clearing and upserting in one transaction.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CheckpointDao {
    @Upsert
    suspend fun upsertAll(checkpoints: List<CheckpointEntity>)

    /**
     * Sorting by id after name keeps the order stable when names repeat.
     */
    @Query("SELECT * FROM checkpoints ORDER BY name, id")
    fun observeAll(): Flow<List<CheckpointEntity>>

    @Query("SELECT * FROM checkpoints WHERE code = :code")
    suspend fun findByCode(code: String): CheckpointEntity?

    @Query("DELETE FROM checkpoints")
    suspend fun clear()

    /** Clears the table and stores [checkpoints] in one transaction, so no reader sees it empty. */
    @Transaction
    suspend fun replaceAll(checkpoints: List<CheckpointEntity>) {
        clear()
        upsertAll(checkpoints)
    }
}
