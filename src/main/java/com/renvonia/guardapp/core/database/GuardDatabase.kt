/*
 * Room database holding one table per listed entity, with a DAO accessor for each of the six.
 * AttendanceTypeConverter applies to every DAO and entity in it, and version 8 is the schema
 * number Room compares on upgrade.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        AttendanceEntity::class, CheckpointEntity::class, DutyEntity::class,
        ScheduleEntity::class, AnnouncementEntity::class, EvaluationQuestionEntity::class,
    ],
    version = 8,
    exportSchema = false,
)
@TypeConverters(AttendanceTypeConverter::class)
abstract class GuardDatabase : RoomDatabase() {
    abstract fun attendanceDao(): AttendanceDao
    abstract fun checkpointDao(): CheckpointDao
    abstract fun dutyDao(): DutyDao
    abstract fun scheduleDao(): ScheduleDao
    abstract fun announcementDao(): AnnouncementDao
    abstract fun evaluationQuestionDao(): EvaluationQuestionDao
}
