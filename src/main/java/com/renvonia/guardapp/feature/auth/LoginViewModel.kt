/*
 * Holds the sign-in form state and performs sign-in. Edits update the form and clear any error.
 * signIn checks the fields locally before calling AuthRepository. After a successful sign-in it
 * locks the app if the lock is enabled, schedules periodic sync, starts an immediate sync and
 * resets the form.
 */
package com.renvonia.guardapp.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.security.AppLock
import com.renvonia.guardapp.core.sync.SyncScheduler
import com.renvonia.guardapp.domain.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Defaults give an empty, idle form with no error, which is also the state after a success.
 */
data class LoginUiState(
    val username: String = "",
    val password: String = "",
    val isLoading: Boolean = false,
    val error: String? = null,
)

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val auth: AuthRepository,
    private val appLock: AppLock,
    private val syncScheduler: SyncScheduler,
) : ViewModel() {
    private val _state = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = _state.asStateFlow()

    /**
     * Typing clears the error, so a stale message disappears as soon as the guard edits.
     */
    fun onUsernameChange(value: String) = _state.update { it.copy(username = value, error = null) }

    fun onPasswordChange(value: String) = _state.update { it.copy(password = value, error = null) }

    /** Both fields must be filled before the server is asked; its refusal is shown as it says it. */
    fun signIn() {
        val current = _state.value
        // A second tap during a request is ignored.
        if (current.isLoading) return
        // isBlank treats whitespace-only input as empty, so "  " is rejected without a network
        // call.
        if (current.username.isBlank() || current.password.isBlank()) {
            _state.update { it.copy(error = "Enter your username and password") }
            return
        }
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            // The values are taken from the snapshot made before loading, and only the username is
            // trimmed; the password is sent exactly as typed.
            when (val result = auth.signIn(current.username.trim(), current.password)) {
                is ApiResult.Success -> {
                    // The lock check, the periodic schedule and the immediate sync run in order
                    // once the session exists.
                    appLock.lockIfEnabled()
                    syncScheduler.schedulePeriodic(PERIODIC_SYNC_MINUTES)
                    syncScheduler.syncNow()
                    // Resetting to the defaults also drops the typed password from memory.
                    _state.value = LoginUiState()
                }
                is ApiResult.Failure -> _state.update { it.copy(isLoading = false, error = result.message) }
            }
        }
    }

    private companion object {
        /**
         * The periodic interval passed to the scheduler after sign-in.
         */
        const val PERIODIC_SYNC_MINUTES = 15
    }
}
