package com.renvonia.guardapp.feature.scan

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScanViewModel @Inject constructor(
    private val checkpoints: CheckpointRepository,
    private val schedule: ScheduleRepository,
    private val attendance: AttendanceRepository,
    private val settings: SettingsRepository,
    private val clock: Clock,
) : ViewModel() {
    fun onCodeScanned(code: String): Unit = TODO("gaps.md §6.3")

    fun onTypeChosen(type: AttendanceType): Unit = TODO("gaps.md §6.3")

    fun scanAgain(): Unit = TODO("gaps.md §6.3")
}
