/*
 * Exposes the full attendance history to the UI as state that starts as an empty list.
 */
package com.renvonia.guardapp.feature.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the attendance history as reactive state for the UI.
 */
class HistoryViewModel @Inject constructor(
    attendance: AttendanceRepository,
) : ViewModel() {

    /**
     * The repository flow is collected only while the UI subscribes, and kept alive five seconds
     * after the last collector leaves so a brief gap between collectors does not restart it.
     */
    val records: StateFlow<List<AttendanceRecord>> =
        attendance.observeHistory()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
}
