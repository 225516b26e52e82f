package com.renvonia.guardapp.core.location

/** A position with its accuracy radius in metres. */
data class LocationFix(val latitude: Double, val longitude: Double, val accuracy: Float)

/** The distance in metres from this position to the given one. */
fun LocationFix.distanceTo(latitude: Double, longitude: Double): Float {
    /**
     * distanceBetween writes the distance into result[0], so the array needs at least one element.
     */
    val result = FloatArray(1)
    android.location.Location.distanceBetween(this.latitude, this.longitude, latitude, longitude, result)
    return result[0]
}
