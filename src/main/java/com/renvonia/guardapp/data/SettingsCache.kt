package com.renvonia.guardapp.data

import com.renvonia.guardapp.domain.model.AppSettings
import kotlinx.coroutines.flow.Flow

/** The last settings the server sent, kept for when it cannot be reached. */
interface SettingsCache {
    /**
     * Null before anything is saved; readers then fall back to defaults.
     */
    val settings: Flow<AppSettings?>
    suspend fun save(settings: AppSettings)
}
