/*
 * Clock backed by System.currentTimeMillis, in epoch milliseconds, as one shared instance.
 */
package com.renvonia.guardapp.core.common

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SystemClock @Inject constructor() : Clock {
    override fun nowMillis(): Long = System.currentTimeMillis()
}
