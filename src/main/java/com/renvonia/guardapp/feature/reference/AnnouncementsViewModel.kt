package com.renvonia.guardapp.feature.reference

import com.renvonia.guardapp.core.database.AnnouncementEntity
import com.renvonia.guardapp.domain.repository.AnnouncementRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementsViewModel @Inject constructor(
    announcements: AnnouncementRepository,
) : StoredListViewModel<AnnouncementEntity>(announcements.announcements, announcements::refresh)
