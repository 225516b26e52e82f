package com.renvonia.guardapp.core.security

import kotlinx.coroutines.flow.Flow

/** Whether the server has linked the guard's account to a roster. */
interface RosterPreferences {
    val linked: Flow<Boolean>
    suspend fun setLinked(linked: Boolean)
}
