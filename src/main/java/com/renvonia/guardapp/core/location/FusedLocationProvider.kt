/*
 * Turns LocationManager callbacks into a Flow. Each collection emits the newest cached fix from
 * the enabled GPS and network providers, or null if there is none. It then streams their fixes
 * until the collector stops and awaitClose removes its listener.
 */
package com.renvonia.guardapp.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Positions from Android's LocationManager, GPS and network providers together. */
@Singleton
class FusedLocationProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) : LocationProvider {
    @SuppressLint("MissingPermission")
    override val locations: Flow<LocationFix?> = callbackFlow {
        val manager = checkNotNull(context.getSystemService(LocationManager::class.java))
        // A provider whose check throws counts as disabled. If neither provider is enabled, the
        // flow emits null once and then stays silent.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        val listener = LocationListener { trySend(it.toFix()) }
        try {
            trySend(providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.toFix())
            // Updates come at most every 2000 ms with no minimum distance. The main looper
            // delivers the callbacks even when the collecting thread has no looper.
            providers.forEach { manager.requestLocationUpdates(it, 2_000L, 0f, listener, Looper.getMainLooper()) }
        } catch (_: SecurityException) {
            trySend(null)
        }
        awaitClose { manager.removeUpdates(listener) }
    }

    private fun Location.toFix() = LocationFix(latitude, longitude, accuracy)
}
