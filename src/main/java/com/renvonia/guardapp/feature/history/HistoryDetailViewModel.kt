/*
 * Supplies the detail screen for one attendance record fixed at creation. The record streams from
 * the repository into state shared while collected, and its first non-null value triggers a single
 * selfie resolution that sets the selfie state. Record retry goes to the repository, while selfie
 * retry re-resolves from the latest record.
 */
package com.renvonia.guardapp.feature.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.media.SelfieStore
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Reads one record reactively, exposes its resolvable selfie and offers a retry for the record.
 */
class HistoryDetailViewModel @AssistedInject constructor(
    @Assisted private val recordId: String,
    private val attendance: AttendanceRepository,
    private val selfies: SelfieStore,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(recordId: String): HistoryDetailViewModel
    }

    /** Reactive record; null until the repository has it. */
    val record: StateFlow<AttendanceRecord?> =
        attendance.observeRecord(recordId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Changes only through load, so it stays Loading until a resolution finishes.
     */
    private val _selfie = MutableStateFlow<SelfieState>(SelfieState.Loading)
    val selfie: StateFlow<SelfieState> = _selfie.asStateFlow()

    init {
        viewModelScope.launch {
            // Collecting record here starts the repository flow; only the first non-null record is
            // used, so later record changes don't re-resolve the selfie.
            load(record.filterNotNull().first().selfiePath)
        }
    }

    fun retry() = viewModelScope.launch { attendance.retry(recordId) }

    fun retrySelfie() = viewModelScope.launch {
        // Does nothing until a record has arrived, or when its selfie path is null.
        record.value?.selfiePath?.let {
            _selfie.value = SelfieState.Loading
            load(it)
        }
    }

    private suspend fun load(path: String?) {
        // A resolved file wins even for remote paths; isRemote only classifies paths that did not
        // resolve.
        val file = selfies.resolve(recordId, path)
        _selfie.value = when {
            file != null -> SelfieState.Ready(file)                 // local or cached file
            selfies.isRemote(path) -> SelfieState.Failed            // remote selfie that couldn't be fetched
            else -> SelfieState.Missing                             // nothing anywhere
        }
    }
}
