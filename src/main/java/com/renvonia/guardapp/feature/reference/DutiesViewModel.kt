package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.domain.repository.DutyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DutiesViewModel @Inject constructor(
    private val duties: DutyRepository,
) : ViewModel() {
}
