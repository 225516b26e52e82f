package com.renvonia.guardapp.feature.history

import java.io.File

/** A record's selfie, resolved as far as possible. */
sealed interface SelfieState {
    /** Waiting on both the record and the resolution. */
    data object Loading : SelfieState
    /** A local or cached file to render. */
    data class Ready(val file: File) : SelfieState
    /** A remote selfie whose fetch failed. */
    data object Failed : SelfieState
    /** No selfie file is available anywhere. */
    data object Missing : SelfieState
}
