package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.model.AppSettings
import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    /** The last settings the server gave, or the defaults. */
    val settings: Flow<AppSettings>
    /**
     * A failure leaves settings at their last cached values or the defaults.
     */
    suspend fun refresh(): ApiResult<Unit>
}
