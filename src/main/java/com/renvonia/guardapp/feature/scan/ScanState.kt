package com.renvonia.guardapp.feature.scan

import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.domain.model.AttendanceType

/** What the scan screen shows over the camera. */
sealed interface ScanState {
    data object Scanning : ScanState
    data class UnknownCode(val code: String) : ScanState
    data class Inactive(val checkpoint: CheckpointEntity) : ScanState
    data class ChooseType(val checkpoint: CheckpointEntity) : ScanState
    data class TimeInOutNotAllowed(val checkpoint: CheckpointEntity) : ScanState
    data class Chosen(val checkpoint: CheckpointEntity, val type: AttendanceType) : ScanState
}
