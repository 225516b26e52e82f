package com.renvonia.guardapp.feature.home

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.location.LocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeLocationMapViewModel @Inject constructor(
    private val location: LocationProvider,
) : ViewModel() {
}
