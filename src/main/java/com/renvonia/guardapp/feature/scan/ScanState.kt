package com.renvonia.guardapp.feature.scan

sealed interface ScanState {
    data object Scanning : ScanState
}
