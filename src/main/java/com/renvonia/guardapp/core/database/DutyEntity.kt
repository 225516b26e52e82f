/*
 * Room row in the duties table, keyed by id, with nullable effectiveDate and an updatedAt value.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "duties")
data class DutyEntity(
    @PrimaryKey val id: Long,
    val title: String,
    val content: String,
    val active: Boolean,
    val effectiveDate: String?,
    val updatedAt: Long,
)
