package com.renvonia.guardapp.feature.auth

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.security.AppLock
import com.renvonia.guardapp.core.sync.SyncScheduler
import com.renvonia.guardapp.domain.repository.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val auth: AuthRepository,
    private val appLock: AppLock,
    private val syncScheduler: SyncScheduler,
) : ViewModel() {
}
