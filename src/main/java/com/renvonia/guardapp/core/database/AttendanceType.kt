/*
 * Defines the attendance event kinds, each with a lowercase wire form used for exchange.
 */
package com.renvonia.guardapp.core.database

enum class AttendanceType {
    TIME_IN, TIME_OUT, CHECKPOINT;

    val wireName: String
        get() = name.lowercase()

    companion object {
        // Matching ignores case, so "TIME_IN" also resolves, while unknown strings yield null.
        fun fromWire(value: String): AttendanceType? {
            return entries.find { it.wireName.equals(value, ignoreCase = true) }
        }
    }
}
