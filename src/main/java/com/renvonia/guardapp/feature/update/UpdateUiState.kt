package com.renvonia.guardapp.feature.update

import com.renvonia.guardapp.core.update.AppUpdate
import com.renvonia.guardapp.core.update.DownloadState
import com.renvonia.guardapp.core.update.UpdateStatus

data class UpdateUiState(
    val status: UpdateStatus = UpdateStatus.Unknown,
    val available: List<AppUpdate> = emptyList(),
    /** The version the guard picked from [available]; the status's version when none was. */
    val selected: AppUpdate? = null,
    val download: DownloadState = DownloadState.Idle,
    val isChecking: Boolean = false,
    /** What the last forced check found, for the account screen. */
    val message: String? = null,
) {
    val isRequired: Boolean get() = status is UpdateStatus.Required

    /**
     * An explicit pick wins. Otherwise it is the version the status names, or null for a status
     * that carries none, such as Unknown.
     */
    val target: AppUpdate?
        get() = selected ?: when (status) {
            is UpdateStatus.Required -> status.update
            is UpdateStatus.Available -> status.update
            else -> null
        }
}
