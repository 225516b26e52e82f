package com.renvonia.guardapp

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: builds the Hilt singleton component (through [Hilt_GuardApplication]) and hands
 * WorkManager the injected [HiltWorkerFactory], so the sync worker gets its dependencies.
 */
@HiltAndroidApp
class GuardApplication : Hilt_GuardApplication(), Configuration.Provider {
    /**
     * Set by Hilt_GuardApplication.onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    // A getter, so it is read after injection rather than in the constructor.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
