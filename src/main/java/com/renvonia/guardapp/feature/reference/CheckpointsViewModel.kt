package com.renvonia.guardapp.feature.reference

import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckpointsViewModel @Inject constructor(
    checkpoints: CheckpointRepository,
) : StoredListViewModel<CheckpointEntity>(checkpoints.checkpoints, checkpoints::refresh)
