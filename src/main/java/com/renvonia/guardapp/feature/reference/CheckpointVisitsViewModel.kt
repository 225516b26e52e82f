package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.media.SelfieStore
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = CheckpointVisitsViewModel.Factory::class)
class CheckpointVisitsViewModel @AssistedInject constructor(
    @Assisted("checkpointCode") private val checkpointCode: String,
    @Assisted("date") private val date: String,
    private val attendance: AttendanceRepository,
    private val selfies: SelfieStore,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("checkpointCode") checkpointCode: String,
            @Assisted("date") date: String,
        ): CheckpointVisitsViewModel
    }
}
