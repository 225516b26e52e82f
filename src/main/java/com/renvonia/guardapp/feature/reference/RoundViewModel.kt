package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RoundViewModel @Inject constructor(
    private val checkpoints: CheckpointRepository,
    private val attendance: AttendanceRepository,
    private val settings: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
}
