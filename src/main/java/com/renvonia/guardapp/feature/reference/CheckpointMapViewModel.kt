package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.core.location.LocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CheckpointMapViewModel @Inject constructor(
    location: LocationProvider,
) : ViewModel() {
    val location: StateFlow<LocationFix?> =
        location.locations.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
