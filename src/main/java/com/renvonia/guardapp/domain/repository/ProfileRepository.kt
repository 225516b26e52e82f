package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.model.GuardProfile
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    /** The signed-in guard, or null when signed out. */
    val profile: Flow<GuardProfile?>
    /**
     * Rewrites the stored profile from the server, and profile then emits the new value.
     */
    suspend fun refresh(): ApiResult<Unit>
}
