package com.renvonia.guardapp.core.common

/** The current time, replaceable in tests. */
interface Clock {
    /**
     * Milliseconds since the Unix epoch, the scale of System.currentTimeMillis.
     */
    fun nowMillis(): Long
}
