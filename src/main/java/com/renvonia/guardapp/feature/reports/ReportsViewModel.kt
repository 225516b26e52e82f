package com.renvonia.guardapp.feature.reports

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportsViewModel @Inject constructor(
    private val attendance: AttendanceRepository,
    private val profiles: ProfileRepository,
    private val pdfWriter: ReportPdfWriter,
    private val clock: Clock,
) : ViewModel() {
}
