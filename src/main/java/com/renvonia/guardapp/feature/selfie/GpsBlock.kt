/*
 * Four GPS blocking states; declaration order sets each constant's ordinal.
 */
package com.renvonia.guardapp.feature.selfie

enum class GpsBlock {
    WAITING,
    NO_FIX,
    TOO_INACCURATE,
    OUT_OF_RANGE
}
