/*
 * Maps each app-wide interface, such as Clock or SyncScheduler, to the implementation that Hilt
 * injects for it in the singleton component. @Binds adds no scope of its own, so whether callers
 * share one instance depends on each implementation class. Hilt must be able to construct each
 * implementation, and only one binding may exist per interface in this component, so swapping an
 * implementation means replacing its line here.
 */
package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.common.SystemClock
import com.renvonia.guardapp.core.connectivity.ConnectivityNetworkMonitor
import com.renvonia.guardapp.core.connectivity.NetworkMonitor
import com.renvonia.guardapp.core.location.FusedLocationProvider
import com.renvonia.guardapp.core.location.LocationProvider
import com.renvonia.guardapp.core.onboarding.DataStoreOnboardingPreferences
import com.renvonia.guardapp.core.onboarding.OnboardingPreferences
import com.renvonia.guardapp.core.sync.AttendanceUploader
import com.renvonia.guardapp.core.sync.DefaultAttendanceUploader
import com.renvonia.guardapp.core.sync.SyncScheduler
import com.renvonia.guardapp.core.sync.WorkManagerSyncScheduler
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
    @Binds
    abstract fun clock(impl: SystemClock): Clock

    @Binds
    abstract fun networkMonitor(impl: ConnectivityNetworkMonitor): NetworkMonitor

    @Binds
    abstract fun locationProvider(impl: FusedLocationProvider): LocationProvider

    @Binds
    abstract fun syncScheduler(impl: WorkManagerSyncScheduler): SyncScheduler

    @Binds
    abstract fun attendanceUploader(impl: DefaultAttendanceUploader): AttendanceUploader

    @Binds
    abstract fun onboardingPreferences(impl: DataStoreOnboardingPreferences): OnboardingPreferences
}
