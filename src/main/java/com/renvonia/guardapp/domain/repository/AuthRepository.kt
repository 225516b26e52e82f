package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.model.GuardProfile
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    val isSignedIn: Flow<Boolean>
    /**
     * On success, returns the signed-in guard's profile. A failure carries a message that the
     * login screen shows.
     */
    suspend fun signIn(username: String, password: String): ApiResult<GuardProfile>
    /** Forgets the token and the profile; the device's other settings stay. */
    suspend fun signOut()
}
