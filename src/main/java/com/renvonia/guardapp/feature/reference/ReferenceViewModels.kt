package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A reference screen's model: stored rows shown at once, refreshed from the server on start and on
 * demand; a failed refresh keeps the stored rows and says so in [message].
 */
abstract class StoredListViewModel<T>(rows: Flow<List<T>>, private val fetch: suspend () -> ApiResult<Unit>) : ViewModel() {
    val items: StateFlow<List<T>> = rows.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { _message.value = refreshMessage(fetch()) }
    }
}

internal fun refreshMessage(result: ApiResult<*>): String? =
    (result as? ApiResult.Failure)?.let { "Could not refresh: ${it.message}. Showing saved data." }
