package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.media.SelfieStore
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.feature.history.SelfieState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The guard's records at one checkpoint on one date, each with its selfie. */
@HiltViewModel(assistedFactory = CheckpointVisitsViewModel.Factory::class)
class CheckpointVisitsViewModel @AssistedInject constructor(
    @Assisted("checkpointCode") val checkpointCode: String,
    @Assisted("date") val date: String,
    attendance: AttendanceRepository,
    private val selfies: SelfieStore,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("checkpointCode") checkpointCode: String,
            @Assisted("date") date: String,
        ): CheckpointVisitsViewModel
    }

    private val _selfies = MutableStateFlow<Map<String, SelfieState>>(emptyMap())
    val selfieStates: StateFlow<Map<String, SelfieState>> = _selfies.asStateFlow()

    val visits: StateFlow<List<AttendanceRecord>> = LocalDate.parse(date).let { day ->
        val zone = ZoneId.systemDefault()
        attendance.observeRange(
            day.atStartOfDay(zone).toInstant().toEpochMilli(),
            day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(),
        )
    }.map { records -> records.filter { it.checkpointCode == checkpointCode } }
        .onEach { records -> records.filter { it.id !in _selfies.value }.forEach(::load) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private fun load(record: AttendanceRecord) {
        _selfies.value += record.id to SelfieState.Loading
        viewModelScope.launch {
            val file = selfies.resolve(record.id, record.selfiePath)
            _selfies.value += record.id to when {
                file != null -> SelfieState.Ready(file)
                selfies.isRemote(record.selfiePath) -> SelfieState.Failed
                else -> SelfieState.Missing
            }
        }
    }

    fun retrySelfie(record: AttendanceRecord) = load(record)
}
