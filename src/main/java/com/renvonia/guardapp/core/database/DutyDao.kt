package com.renvonia.guardapp.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface DutyDao {
    @Upsert
    suspend fun upsertAll(duties: List<DutyEntity>)

    /**
     * SQLite sorts NULL lowest, so duties with no effectiveDate come last; id keeps ties in a
     * stable order.
     */
    @Query("SELECT * FROM duties WHERE active = 1 ORDER BY effectiveDate DESC, id")
    fun observeActive(): Flow<List<DutyEntity>>

    @Query("DELETE FROM duties")
    suspend fun clear()

    /** Clears the table and stores [duties] in one transaction, so no reader sees it empty. */
    @Transaction
    suspend fun replaceAll(duties: List<DutyEntity>) {
        // Clear must come before the upsert, or the fresh rows would be deleted too.
        clear()
        upsertAll(duties)
    }
}
