package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.ScheduleEntity
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val schedule: ScheduleRepository,
    clock: Clock,
) : ViewModel() {
    val today: String = Instant.ofEpochMilli(clock.nowMillis()).atZone(ZoneId.systemDefault()).toLocalDate().toString()
    val todayEntries: StateFlow<List<ScheduleEntity>> =
        schedule.observeForDate(today).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val roster: StateFlow<List<ScheduleEntity>> =
        schedule.entries.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    val linked: StateFlow<Boolean> = schedule.linked.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { _message.value = refreshMessage(schedule.refresh()) }
    }
}
