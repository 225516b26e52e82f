package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckpointsViewModel @Inject constructor(
    private val checkpoints: CheckpointRepository,
) : ViewModel() {
}
