package com.renvonia.guardapp.feature.handbook

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.media.DocumentCache
import com.renvonia.guardapp.domain.repository.DocumentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HandbookViewModel @Inject constructor(
    private val documents: DocumentRepository,
    private val cache: DocumentCache,
) : ViewModel() {
}
