/*
 * Merges the update repository's status, available list and checking flag with the local choice,
 * download progress and check message into one UpdateUiState. It also downloads the chosen version
 * and then installs it. Checks and dismissals go to the repository, while the download runs here
 * and feeds its progress into the state.
 */
package com.renvonia.guardapp.feature.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.update.ApkDownloader
import com.renvonia.guardapp.core.update.ApkInstaller
import com.renvonia.guardapp.core.update.AppUpdate
import com.renvonia.guardapp.core.update.CheckOutcome
import com.renvonia.guardapp.core.update.DownloadState
import com.renvonia.guardapp.core.update.UpdateRepository
import com.renvonia.guardapp.core.update.UpdateStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateViewModel @Inject constructor(
    private val repository: UpdateRepository,
    private val downloader: ApkDownloader,
    private val installer: ApkInstaller,
) : ViewModel() {
    private val selected = MutableStateFlow<AppUpdate?>(null)
    private val download = MutableStateFlow<DownloadState>(DownloadState.Idle)
    private val message = MutableStateFlow<String?>(null)
    private var downloadJob: Job? = null

    /**
     * The first three repository flows are grouped into a Triple so all six values fit one
     * combine; Eagerly keeps the state current from creation, starting from a default
     * UpdateUiState.
     */
    val uiState: StateFlow<UpdateUiState> = combine(
        combine(repository.status, repository.available, repository.isChecking, ::Triple),
        selected,
        download,
        message,
    ) { (status, available, checking), selected, download, message ->
        UpdateUiState(status, available, selected, download, checking, message)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UpdateUiState())

    fun checkQuietly() {
        viewModelScope.launch { repository.check(force = false) }
    }

    fun checkNow() {
        viewModelScope.launch {
            // Only the forced check writes a message, and a throttled check clears it to null.
            message.value = when (val outcome = repository.check(force = true)) {
                is CheckOutcome.Checked -> when (val status = outcome.status) {
                    is UpdateStatus.Available -> "Version ${status.update.versionName} is available"
                    is UpdateStatus.Required -> "Version ${status.update.versionName} is required"
                    else -> "The app is up to date"
                }
                is CheckOutcome.Failed -> outcome.message
                CheckOutcome.Throttled -> null
            }
        }
    }

    fun select(update: AppUpdate) {
        selected.value = update
    }

    /** Downloads the chosen version and, once its checksum holds, opens the installer. */
    fun startUpdate() {
        val update = uiState.value.target ?: return
        // A second tap, or a retry while a download is still active, is ignored rather than
        // starting another download.
        if (downloadJob?.isActive == true) return
        downloadJob = viewModelScope.launch {
            downloader.download(update).collect { state ->
                download.value = state
                // The installer opens on each Ready state the downloader emits.
                if (state is DownloadState.Ready) installer.install(state.apk)
            }
        }
    }

    fun retryDownload() = startUpdate()

    fun dismiss() {
        // Only an optional update can be dismissed; for a required update or any other status this
        // returns without doing anything.
        val update = (uiState.value.status as? UpdateStatus.Available)?.update ?: return
        viewModelScope.launch { repository.dismiss(update) }
    }
}
