package com.renvonia.guardapp.core.security

import kotlinx.coroutines.flow.StateFlow

/** Whether the app is locked now; the PIN check and the opening are separate steps. */
interface AppLock {
    val locked: StateFlow<Boolean>

    /** Locks the app if the guard has a PIN: after sign-in and when the app comes back. */
    suspend fun lockIfEnabled()

    suspend fun verify(pin: String): Boolean

    fun unlock()
}
