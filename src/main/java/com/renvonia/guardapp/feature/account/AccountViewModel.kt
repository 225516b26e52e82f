package com.renvonia.guardapp.feature.account

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.connectivity.NetworkMonitor
import com.renvonia.guardapp.core.security.LockPreferences
import com.renvonia.guardapp.core.sync.SyncScheduler
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.AuthRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val profiles: ProfileRepository,
    private val attendance: AttendanceRepository,
    private val settings: SettingsRepository,
    private val scheduler: SyncScheduler,
    private val networkMonitor: NetworkMonitor,
    private val auth: AuthRepository,
    private val lockPreferences: LockPreferences,
) : ViewModel() {
    fun setLockEnabled(enabled: Boolean): Unit = TODO("gaps.md §9.1")

    fun syncNow(): Unit = TODO("gaps.md §9.1")

    fun signOut(): Unit = TODO("gaps.md §9.1")
}
