package com.renvonia.guardapp.core.location

import kotlinx.coroutines.flow.Flow

/**
 * FusedLocationProvider also emits null when no enabled provider has a last known position.
 */
interface LocationProvider {
    /** The device's positions as they come; null until the first fix or without permission. */
    val locations: Flow<LocationFix?>
}
