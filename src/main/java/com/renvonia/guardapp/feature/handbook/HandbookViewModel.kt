package com.renvonia.guardapp.feature.handbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.media.DocumentCache
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.dto.DocumentDto
import com.renvonia.guardapp.domain.repository.DocumentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HandbookViewModel @Inject constructor(
    private val documents: DocumentRepository,
    private val cache: DocumentCache,
) : ViewModel() {
    /**
     * Starts empty; only a successful refresh replaces it.
     */
    private val _items = MutableStateFlow<List<DocumentDto>>(emptyList())
    val items: StateFlow<List<DocumentDto>> = _items.asStateFlow()
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    /** The local copy of the document last opened, for the screen to show; each open is a new value. */
    private val _opened = MutableStateFlow<OpenedDocument?>(null)
    val opened: StateFlow<OpenedDocument?> = _opened.asStateFlow()

    /**
     * Loads the list as soon as the view model is created.
     */
    init {
        refresh()
    }

    /** A failed refresh keeps the list already shown. */
    fun refresh() {
        viewModelScope.launch {
            when (val result = documents.documents()) {
                is ApiResult.Success -> {
                    _items.value = result.value
                    _message.value = null
                }
                is ApiResult.Failure -> _message.value = "Could not refresh: ${result.message}. Showing saved data."
            }
        }
    }

    fun open(document: DocumentDto) {
        viewModelScope.launch {
            val file = cache.open(document)
            // A new OpenedDocument each time, so reopening the same file shows the viewer again.
            _opened.value = file?.let(::OpenedDocument)
            // A failed download clears the previous opened value and names the document that
            // failed.
            _message.value = if (file == null) "Could not download ${document.filename ?: document.url}" else null
        }
    }

    /**
     * Read on each redraw of the list, not observed, so it reflects the cache only when the screen
     * recomposes.
     */
    fun isCached(document: DocumentDto): Boolean = cache.isCached(document)
}

/** One press of a document: not equal to another, so that each press opens the viewer. */
class OpenedDocument(val file: File)
