package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.domain.repository.AnnouncementRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    private val announcements: AnnouncementRepository,
) : ViewModel() {
}
