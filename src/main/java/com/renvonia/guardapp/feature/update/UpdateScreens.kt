/*
 * Renders the update flow from an UpdateUiState: a full-screen blocking page for a required
 * version and a bottom sheet for an optional one. Both use DownloadSection for the start,
 * progress, install and retry states. The screens hold no state of their own; every action is a
 * callback to the caller.
 */
package com.renvonia.guardapp.feature.update

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renvonia.guardapp.core.update.AppUpdate
import com.renvonia.guardapp.core.update.DownloadState

/** Blocks the app until the required version is installed. */
@Composable
fun UpdateRequiredScreen(state: UpdateUiState, onStart: () -> Unit, onRetry: () -> Unit) {
    Surface(Modifier.fillMaxSize()) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text("Update required", style = MaterialTheme.typography.headlineMedium)
            // target falls back to the status's version, so the text names it even before any
            // pick, and uses a generic phrase only when there is no target.
            Text("This version of the app is no longer supported. Install ${state.target?.versionName ?: "the new version"} to continue.")
            state.target?.releaseNotes?.let { Text(it) }
            // This screen has no decline button; the only way on is the download.
            DownloadSection(state.download, onStart, onRetry)
        }
    }
}

/** Offers an optional update over the signed-in app. */
@Composable
fun UpdateSheet(
    state: UpdateUiState,
    onUpdate: () -> Unit,
    onRetry: () -> Unit,
    onDecline: () -> Unit,
    onStatusSelected: (AppUpdate) -> Unit,
) {
    // A translucent black scrim fills the screen, and the sheet is pinned to the bottom edge.
    Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth(), tonalElevation = 6.dp) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Update available", style = MaterialTheme.typography.titleLarge)
                state.available.forEach { update ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onStatusSelected(update) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Tapping the row or the radio button selects the same version. The radio
                        // is on for the target, which is the status's version until the guard
                        // picks another.
                        RadioButton(selected = update == state.target, onClick = { onStatusSelected(update) })
                        Text("Version ${update.versionName}")
                    }
                }
                state.target?.releaseNotes?.let { Text(it) }
                DownloadSection(state.download, onUpdate, onRetry)
                // Declining is hidden while a download runs, and comes back once the download is
                // ready or has failed.
                if (state.download !is DownloadState.Downloading) {
                    OutlinedButton(onClick = onDecline, modifier = Modifier.fillMaxWidth()) { Text("Not now") }
                }
            }
        }
    }
}

@Composable
private fun DownloadSection(download: DownloadState, onStart: () -> Unit, onRetry: () -> Unit) {
    when (download) {
        DownloadState.Idle -> Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) { Text("Update") }
        is DownloadState.Downloading -> {
            val fraction = download.fraction
            // A null fraction means the total size is unknown, so the bar is indeterminate and a
            // byte count is shown instead.
            if (fraction != null) {
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
                // toInt truncates, so a fraction of 0.426 shows 42%.
                Text("Downloading ${(fraction * 100).toInt()}%")
            } else {
                LinearProgressIndicator(Modifier.fillMaxWidth())
                // Integer division: 1536 bytes show as 1 KB.
                Text("Downloading ${download.bytes / 1024} KB")
            }
        }
        is DownloadState.Ready -> Text("Opening the installer…")
        is DownloadState.Failed -> {
            // The failure reason is shown above Retry, which calls onRetry rather than onStart.
            Text(download.reason, color = MaterialTheme.colorScheme.error)
            Button(onClick = onRetry, modifier = Modifier.fillMaxWidth()) { Text("Retry") }
        }
    }
}
