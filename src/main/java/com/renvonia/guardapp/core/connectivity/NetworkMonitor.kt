/*
 * Online state as a Boolean flow that collectors observe for changes.
 */
package com.renvonia.guardapp.core.connectivity

import kotlinx.coroutines.flow.Flow

interface NetworkMonitor {
    val isOnline: Flow<Boolean>
}
