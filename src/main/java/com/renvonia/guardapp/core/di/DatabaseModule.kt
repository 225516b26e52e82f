/*
 * Builds the app's one Room database, stored in the file guard.db, and hands out its DAOs. The
 * database provider is @Singleton, so although the DAO providers are unscoped, every DAO injected
 * anywhere reads from the same database instance and shares its connections and change tracking.
 * Passing true to fallbackToDestructiveMigration drops every table in the file, not only the ones
 * the current schema declares.
 */
package com.renvonia.guardapp.core.di

import android.content.Context
import androidx.room.Room
import com.renvonia.guardapp.core.database.AnnouncementDao
import com.renvonia.guardapp.core.database.AttendanceDao
import com.renvonia.guardapp.core.database.CheckpointDao
import com.renvonia.guardapp.core.database.DutyDao
import com.renvonia.guardapp.core.database.EvaluationQuestionDao
import com.renvonia.guardapp.core.database.GuardDatabase
import com.renvonia.guardapp.core.database.ScheduleDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * No migrations exist for older schema versions, so an upgrade from one rebuilds the database;
     * the queue of an old install is lost rather than the app crashing.
     */
    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): GuardDatabase =
        Room.databaseBuilder(context, GuardDatabase::class.java, "guard.db")
            .fallbackToDestructiveMigration(true)
            .build()

    @Provides
    fun attendanceDao(database: GuardDatabase): AttendanceDao = database.attendanceDao()

    @Provides
    fun announcementDao(database: GuardDatabase): AnnouncementDao = database.announcementDao()

    @Provides
    fun checkpointDao(database: GuardDatabase): CheckpointDao = database.checkpointDao()

    @Provides
    fun dutyDao(database: GuardDatabase): DutyDao = database.dutyDao()

    @Provides
    fun scheduleDao(database: GuardDatabase): ScheduleDao = database.scheduleDao()

    @Provides
    fun evaluationQuestionDao(database: GuardDatabase): EvaluationQuestionDao = database.evaluationQuestionDao()
}
