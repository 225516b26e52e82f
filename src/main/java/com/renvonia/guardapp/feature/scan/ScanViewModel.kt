package com.renvonia.guardapp.feature.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ScanViewModel @Inject constructor(
    private val checkpoints: CheckpointRepository,
    private val schedule: ScheduleRepository,
    private val attendance: AttendanceRepository,
    private val settings: SettingsRepository,
    private val clock: Clock,
) : ViewModel() {
    private val _state = MutableStateFlow<ScanState>(ScanState.Scanning)
    val state: StateFlow<ScanState> = _state.asStateFlow()

    /** Looks the scanned code up among the stored checkpoints; codes seen while an overlay is up are ignored. */
    fun onCodeScanned(code: String) {
        if (_state.value != ScanState.Scanning) return
        viewModelScope.launch {
            val checkpoint = checkpoints.findByCode(code.trim())
            _state.value = when {
                checkpoint == null -> ScanState.UnknownCode(code)
                checkpoint.status != "active" -> ScanState.Inactive(checkpoint)
                else -> ScanState.ChooseType(checkpoint)
            }
        }
    }

    /** Time in and time out only where the checkpoint allows them; a visit anywhere. */
    fun onTypeChosen(type: AttendanceType) {
        val checkpoint = (_state.value as? ScanState.ChooseType)?.checkpoint ?: return
        _state.value = if (type != AttendanceType.CHECKPOINT && !checkpoint.allowsTimeInOut) {
            ScanState.TimeInOutNotAllowed(checkpoint)
        } else {
            ScanState.Chosen(checkpoint, type)
        }
    }

    fun scanAgain() {
        _state.value = ScanState.Scanning
    }
}
