package com.renvonia.guardapp.feature.reports

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class ReportRange(val from: LocalDate, val to: LocalDate)

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val attendance: AttendanceRepository,
    private val profiles: ProfileRepository,
    private val pdfWriter: ReportPdfWriter,
    private val clock: Clock,
) : ViewModel() {
    private val zone = ZoneId.systemDefault()
    private val today = Instant.ofEpochMilli(clock.nowMillis()).atZone(zone).toLocalDate()

    private val _range = MutableStateFlow(ReportRange(today.withDayOfMonth(1), today))
    val range: StateFlow<ReportRange> = _range

    /** The guard's records from the first day's start to the end of the last day. */
    val records: StateFlow<List<AttendanceRecord>> = _range.flatMapLatest { range ->
        attendance.observeRange(
            range.from.atStartOfDay(zone).toInstant().toEpochMilli(),
            range.to.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _report = MutableStateFlow<File?>(null)
    val report: StateFlow<File?> = _report
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message

    fun setRange(from: LocalDate, to: LocalDate) {
        _range.value = if (to < from) ReportRange(to, from) else ReportRange(from, to)
        _report.value = null
        _message.value = null
    }

    fun export() {
        viewModelScope.launch {
            val rows = records.value
            if (rows.isEmpty()) {
                _report.value = null
                _message.value = "Nothing to report for this range"
                return@launch
            }
            val range = _range.value
            val profile = profiles.profile.first()
            _report.value = withContext(Dispatchers.IO) { pdfWriter.write(profile, range.from, range.to, rows) }
            _message.value = "Report ready: ${rows.size} records"
        }
    }
}
