package com.renvonia.guardapp.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.connectivity.NetworkMonitor
import com.renvonia.guardapp.core.database.AnnouncementEntity
import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.core.database.DutyEntity
import com.renvonia.guardapp.core.database.ScheduleEntity
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.model.GuardProfile
import com.renvonia.guardapp.domain.repository.AnnouncementRepository
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.DutyRepository
import com.renvonia.guardapp.domain.repository.EvaluationRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

data class HomeUiState(
    val profile: GuardProfile? = null,
    val today: List<ScheduleEntity> = emptyList(),
    val duties: List<DutyEntity> = emptyList(),
    val announcements: List<AnnouncementEntity> = emptyList(),
    val checkpoints: List<CheckpointEntity> = emptyList(),
    val pendingCount: Int = 0,
    val stuckCount: Int = 0,
    val rejectedCount: Int = 0,
    val isOnline: Boolean = true,
    val isRefreshing: Boolean = false,
    val refreshError: String? = null,
)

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
    private val refreshing = MutableStateFlow(false)
    private val refreshError = MutableStateFlow<String?>(null)

    private val data = combine(
        profiles.profile,
        schedule.observeForDate(LocalDate.now().toString()),
        duties.activeDuties,
        announcements.announcements,
        checkpoints.checkpoints,
    ) { profile, today, duties, announcements, checkpoints ->
        HomeUiState(profile, today, duties, announcements.take(LATEST_ANNOUNCEMENTS), checkpoints)
    }

    private val queue = combine(
        attendance.observeUnsyncedCount(),
        attendance.observeStuckCount(),
        attendance.observeRejectedCount(),
        networkMonitor.isOnline,
    ) { pending, stuck, rejected, online -> listOf(pending, stuck, rejected, if (online) 1 else 0) }

    val state: StateFlow<HomeUiState> = combine(data, queue, refreshing, refreshError) { data, queue, refreshing, error ->
        data.copy(
            pendingCount = queue[0], stuckCount = queue[1], rejectedCount = queue[2], isOnline = queue[3] == 1,
            isRefreshing = refreshing, refreshError = error,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), HomeUiState(isRefreshing = true))

    init {
        refresh()
    }

    /** Refreshes everything the app keeps from the server; stored data stays when that fails. */
    fun refresh() {
        if (refreshing.value) return
        refreshing.value = true
        viewModelScope.launch {
            val results = listOf(
                profiles.refresh(), settings.refresh(), announcements.refresh(), checkpoints.refresh(),
                duties.refresh(), schedule.refresh(), evaluations.refresh(), attendance.refresh(),
            )
            refreshError.value = results.filterIsInstance<ApiResult.Failure>().firstOrNull()
                ?.let { "Could not refresh: ${it.message}. Showing saved data." }
            refreshing.value = false
        }
    }

    private companion object {
        const val LATEST_ANNOUNCEMENTS = 3
    }
}
