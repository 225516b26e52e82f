package com.renvonia.guardapp.core.security

import kotlinx.coroutines.flow.Flow

/** The app lock: whether the guard has chosen about it, and the PIN that opens it. */
interface LockPreferences {
    /** True once a PIN is set. */
    val lockEnabled: Flow<Boolean>

    /** True once the guard has set a PIN or chosen to go without one. */
    val setupDone: Flow<Boolean>

    suspend fun savePin(pin: String)
    suspend fun skipSetup()

    /** Off forgets the PIN; on asks for the setup again. */
    suspend fun setLockEnabled(enabled: Boolean)
    suspend fun verify(pin: String): Boolean
}
