package com.renvonia.guardapp.feature.reference

import com.renvonia.guardapp.core.database.DutyEntity
import com.renvonia.guardapp.domain.repository.DutyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DutiesViewModel @Inject constructor(
    duties: DutyRepository,
) : StoredListViewModel<DutyEntity>(duties.activeDuties, duties::refresh)
