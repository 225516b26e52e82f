/*
 * Turns five preference and session flows into the one AuthState the app shows. It also signs the
 * guard out whenever the session is reported expired. The state starts at Unknown and stays there
 * until every flow has emitted once.
 */
package com.renvonia.guardapp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.onboarding.OnboardingPreferences
import com.renvonia.guardapp.core.security.AppLock
import com.renvonia.guardapp.core.security.LockPreferences
import com.renvonia.guardapp.core.session.SessionEvents
import com.renvonia.guardapp.domain.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AuthGateViewModel @Inject constructor(
    private val auth: AuthRepository,
    private val appLock: AppLock,
    lockPreferences: LockPreferences,
    onboardingPreferences: OnboardingPreferences,
    sessionEvents: SessionEvents,
) : ViewModel() {
    val state: StateFlow<AuthState> = combine(
        onboardingPreferences.completed,
        auth.isSignedIn,
        lockPreferences.setupDone,
        lockPreferences.lockEnabled,
        appLock.locked,
    ) { onboarded, signedIn, setupDone, lockEnabled, locked ->
        decide(onboarded, signedIn, setupDone, lockEnabled, locked)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AuthState.Unknown)

    init {
        // The server refused the token: the guard signs in again.
        viewModelScope.launch { sessionEvents.expired.collect { auth.signOut() } }
    }

    /** Checks a PIN entered on the lock screen. */
    suspend fun verify(pin: String): Boolean = appLock.verify(pin)

    /**
     * Once appLock.locked turns false, decide moves the state from Locked to SignedIn if the other
     * flags are unchanged.
     */
    fun unlock() = appLock.unlock()

    companion object {
        internal fun decide(
            onboarded: Boolean,
            signedIn: Boolean,
            lockSetupDone: Boolean,
            lockEnabled: Boolean,
            locked: Boolean,
        ): AuthState = when {
            // The order sets priority: a signed-in guard who has not finished onboarding still
            // sees Onboarding. The lock shows only when it is both enabled and locked, so setup
            // done with the lock off gives SignedIn.
            !onboarded -> AuthState.Onboarding
            !signedIn -> AuthState.SignedOut
            !lockSetupDone -> AuthState.NeedsLockSetup
            lockEnabled && locked -> AuthState.Locked
            else -> AuthState.SignedIn
        }
    }
}
