package com.renvonia.guardapp.core.security

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Starts locked, so a cold start with a PIN asks for it, and locks again whenever the app goes to
 * the background with a PIN set.
 */
@Singleton
class AppLockManager @Inject constructor(
    private val lockPreferences: LockPreferences,
) : AppLock {
    private val _locked = MutableStateFlow(true)
    override val locked: StateFlow<Boolean> = _locked.asStateFlow()

    init {
        val scope = MainScope()
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                scope.launch { lockIfEnabled() }
            }
        })
    }

    override suspend fun lockIfEnabled() {
        if (lockPreferences.lockEnabled.first()) _locked.value = true
    }

    override suspend fun verify(pin: String): Boolean = lockPreferences.verify(pin)

    override fun unlock() {
        _locked.value = false
    }
}
