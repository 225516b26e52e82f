/*
 * Room row for one checkpoint, keyed by an id the caller supplies rather than one SQLite assigns;
 * the unique index on code rejects any second row with the same code.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "checkpoints", indices = [Index(value = ["code"], unique = true)])
data class CheckpointEntity(
    @PrimaryKey val id: Long,
    val code: String,
    val slug: String?,
    val name: String,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val status: String,
    val allowsTimeInOut: Boolean,
    val updatedAt: Long,
)
