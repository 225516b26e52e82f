/*
 * Collects everything the account page shows into one AccountUiState and exposes the page's
 * actions. Seven upstream flows are merged through nested combines, and the result is shared while
 * the screen collects it. Sync, lock and sign-out requests are delegated to the scheduler,
 * LockPreferences and AuthRepository.
 */
package com.renvonia.guardapp.feature.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.connectivity.NetworkMonitor
import com.renvonia.guardapp.core.security.LockPreferences
import com.renvonia.guardapp.core.sync.SyncScheduler
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.AuthRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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
    /**
     * Groups the three queue counts so the main combine needs fewer parameters.
     */
    private val counts = combine(
        attendance.observeUnsyncedCount(),
        attendance.observeStuckCount(),
        attendance.observeRejectedCount(),
    ) { pending, stuck, rejected -> Triple(pending, stuck, rejected) }

    /**
     * The typed combine overloads take at most five flows, so profile, lock and connectivity are
     * paired into a Triple first. Destructuring in the lambda unpacks both triples.
     * WhileSubscribed(5_000) keeps the upstreams alive for five seconds after the last collector
     * leaves, as during a rotation. AccountUiState() is shown until the first combined value
     * arrives.
     */
    val state: StateFlow<AccountUiState> = combine(
        combine(profiles.profile, lockPreferences.lockEnabled, networkMonitor.isOnline, ::Triple),
        counts,
        scheduler.isSyncing,
        settings.settings,
    ) { (profile, lockEnabled, online), (pending, stuck, rejected), syncing, settings ->
        AccountUiState(profile, lockEnabled, online, pending, stuck, rejected, syncing, settings)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AccountUiState())

    /** Records another guard left on this device that are not uploaded yet. */
    val otherAccountPending: StateFlow<Int> = attendance.observeOtherAccountUnsyncedCount()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), 0)

    /** Turning the lock on leads to its setup; turning it off forgets the PIN. */
    fun setLockEnabled(enabled: Boolean) {
        // The write is launched in viewModelScope, so it is dropped if the view model is cleared
        // first.
        viewModelScope.launch { lockPreferences.setLockEnabled(enabled) }
    }

    /**
     * Returns whatever the scheduler's syncNow returns.
     */
    fun syncNow() = scheduler.syncNow()

    /** Stops the periodic upload and forgets the session; queued records stay for this guard. */
    fun signOut() {
        // Both steps run in order in one coroutine: periodic work is cancelled before the session
        // is forgotten.
        viewModelScope.launch {
            scheduler.cancelAll()
            auth.signOut()
        }
    }
}
