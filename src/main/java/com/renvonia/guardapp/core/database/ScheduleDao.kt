package com.renvonia.guardapp.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduleDao {
    @Upsert
    suspend fun upsertAll(entries: List<ScheduleEntity>)

    /**
     * Dates are compared as exact strings, so callers must pass the same format the rows were
     * stored with.
     */
    @Query("SELECT * FROM schedule WHERE date = :date ORDER BY startsAt, id")
    fun observeForDate(date: String): Flow<List<ScheduleEntity>>

    @Query("SELECT * FROM schedule WHERE date = :date ORDER BY startsAt, id")
    suspend fun forDate(date: String): List<ScheduleEntity>

    /**
     * Ordering by date, then startsAt, then id sorts chronologically only if the stored strings
     * sort lexically, such as ISO dates and zero-padded times.
     */
    @Query("SELECT * FROM schedule ORDER BY date, startsAt, id")
    fun observeAll(): Flow<List<ScheduleEntity>>

    @Query("SELECT COUNT(*) FROM schedule")
    suspend fun count(): Int

    @Query("DELETE FROM schedule")
    suspend fun clear()

    /** Clears the table and stores [entries] in one transaction, so no reader sees it empty. */
    @Transaction
    suspend fun replaceAll(entries: List<ScheduleEntity>) {
        clear()
        upsertAll(entries)
    }
}
