/*
 * Announcement row keyed by id; an upsert with an existing id overwrites the row.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "announcements")
data class AnnouncementEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val content: String,
    val updatedAt: Long,
)
