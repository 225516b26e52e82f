/*
 * One schedule entry per row; a new entry keeps the default id 0 until SQLite assigns its real id
 * on insert.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "schedule")
data class ScheduleEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: String,
    val dutyType: String,
    val dutyName: String?,
    val startsAt: String?,
    val endsAt: String?,
    val totalHours: Double,
    val updatedAt: Long,
)
