package com.renvonia.guardapp.core.sync

import kotlinx.coroutines.flow.Flow

/** Runs the attendance upload: now, and periodically while signed in. */
interface SyncScheduler {
    /** True while an upload run is going on. */
    val isSyncing: Flow<Boolean>
    fun syncNow()
    fun schedulePeriodic(intervalMinutes: Int)
    fun cancelAll()
}
