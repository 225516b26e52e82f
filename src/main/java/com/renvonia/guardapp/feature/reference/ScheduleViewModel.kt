package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val schedule: ScheduleRepository,
    private val clock: Clock,
) : ViewModel() {
}
