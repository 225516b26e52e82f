package com.renvonia.guardapp.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface AnnouncementDao {
    /**
     * Rows whose id already exists are updated; others are inserted.
     */
    @Upsert
    suspend fun upsertAll(announcements: List<AnnouncementEntity>)

    /**
     * Highest id first; it re-emits on every change to the table.
     */
    @Query("SELECT * FROM announcements ORDER BY id DESC")
    fun observeAll(): Flow<List<AnnouncementEntity>>

    @Query("DELETE FROM announcements")
    suspend fun clear()

    /** Clears the table and stores [announcements] in one transaction, so no reader sees it empty. */
    @Transaction
    suspend fun replaceAll(announcements: List<AnnouncementEntity>) {
        // Clearing first removes ids that are absent from the new list.
        clear()
        upsertAll(announcements)
    }
}
