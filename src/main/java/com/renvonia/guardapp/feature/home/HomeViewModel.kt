package com.renvonia.guardapp.feature.home

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.connectivity.NetworkMonitor
import com.renvonia.guardapp.domain.repository.AnnouncementRepository
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.DutyRepository
import com.renvonia.guardapp.domain.repository.EvaluationRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val profiles: ProfileRepository,
    private val attendance: AttendanceRepository,
    private val settings: SettingsRepository,
    private val announcements: AnnouncementRepository,
    private val checkpoints: CheckpointRepository,
    private val duties: DutyRepository,
    private val schedule: ScheduleRepository,
    private val evaluations: EvaluationRepository,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {
}
