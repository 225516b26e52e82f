/*
 * Tells the dependency graph which class fulfils each domain repository interface and the settings
 * cache; injecting ProfileRepository, for example, yields a DefaultProfileRepository. The @Binds
 * methods have no body. Each implementation is built through its own injectable constructor, and
 * whether one instance is shared comes from the implementation's scope, not from this module.
 */
package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.data.DataStoreSettingsCache
import com.renvonia.guardapp.data.DefaultAnnouncementRepository
import com.renvonia.guardapp.data.DefaultAttendanceRepository
import com.renvonia.guardapp.data.DefaultAuthRepository
import com.renvonia.guardapp.data.DefaultCheckpointRepository
import com.renvonia.guardapp.data.DefaultDocumentRepository
import com.renvonia.guardapp.data.DefaultDutyRepository
import com.renvonia.guardapp.data.DefaultEvaluationRepository
import com.renvonia.guardapp.data.DefaultProfileRepository
import com.renvonia.guardapp.data.DefaultScheduleRepository
import com.renvonia.guardapp.data.DefaultSettingsRepository
import com.renvonia.guardapp.data.SettingsCache
import com.renvonia.guardapp.domain.repository.AnnouncementRepository
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.AuthRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.DocumentRepository
import com.renvonia.guardapp.domain.repository.DutyRepository
import com.renvonia.guardapp.domain.repository.EvaluationRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * Only one binding per interface may exist in the component, so a second module binding
     * ProfileRepository would fail the build with a duplicate binding.
     */
    @Binds
    abstract fun profileRepository(impl: DefaultProfileRepository): ProfileRepository

    @Binds
    abstract fun attendanceRepository(impl: DefaultAttendanceRepository): AttendanceRepository

    /**
     * Consumers inject the interface, so swapping an implementation, for instance in tests, means
     * changing only the parameter type here.
     */
    @Binds
    abstract fun settingsRepository(impl: DefaultSettingsRepository): SettingsRepository

    @Binds
    abstract fun authRepository(impl: DefaultAuthRepository): AuthRepository

    @Binds
    abstract fun announcementRepository(impl: DefaultAnnouncementRepository): AnnouncementRepository

    @Binds
    abstract fun checkpointRepository(impl: DefaultCheckpointRepository): CheckpointRepository

    @Binds
    abstract fun dutyRepository(impl: DefaultDutyRepository): DutyRepository

    @Binds
    abstract fun scheduleRepository(impl: DefaultScheduleRepository): ScheduleRepository

    @Binds
    abstract fun evaluationRepository(impl: DefaultEvaluationRepository): EvaluationRepository

    @Binds
    abstract fun documentRepository(impl: DefaultDocumentRepository): DocumentRepository

    /**
     * Unlike the bindings above, SettingsCache comes from the data package rather than
     * domain.repository; it is bound to DataStoreSettingsCache.
     */
    @Binds
    abstract fun settingsCache(impl: DataStoreSettingsCache): SettingsCache
}
