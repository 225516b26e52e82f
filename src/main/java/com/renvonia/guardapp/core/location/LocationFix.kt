package com.renvonia.guardapp.core.location

/** A position with its accuracy radius in metres. */
data class LocationFix(val latitude: Double, val longitude: Double, val accuracy: Float)
