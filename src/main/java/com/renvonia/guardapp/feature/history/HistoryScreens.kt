package com.renvonia.guardapp.feature.history

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.core.database.SyncStatus
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen
import com.renvonia.guardapp.ui.components.LocationMiniMap
import java.text.DateFormat
import java.util.Date

internal fun AttendanceRecord.typeLabel() = when (type.name) {
    "TIME_IN" -> "Time in"
    "TIME_OUT" -> "Time out"
    else -> "Checkpoint visit"
}

internal fun AttendanceRecord.statusLabel() = when (syncStatus) {
    SyncStatus.SYNCED -> "Synced"
    SyncStatus.REJECTED -> "Rejected"
    SyncStatus.UPLOADING -> "Uploading"
    else -> "Pending"
}

internal fun formatTime(millis: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(millis))

@Composable
fun HistoryScreen(onOpenRecord: (String) -> Unit, viewModel: HistoryViewModel = hiltViewModel()) {
    val records by viewModel.records.collectAsStateWithLifecycle()
    GuardScreen(title = "History") {
        if (records.isEmpty()) Text("No attendance recorded yet")
        records.forEach { record ->
            Card(Modifier.fillMaxWidth().clickable { onOpenRecord(record.id) }) {
                Column(Modifier.padding(12.dp)) {
                    Text("${record.typeLabel()} · ${record.checkpointCode}", style = MaterialTheme.typography.titleMedium)
                    Text(formatTime(record.capturedAt))
                    Text(record.statusLabel())
                }
            }
        }
    }
}

@Composable
fun HistoryDetailScreen(recordId: String, onBack: () -> Unit) {
    val viewModel = hiltViewModel<HistoryDetailViewModel, HistoryDetailViewModel.Factory>(
        key = recordId,
        creationCallback = { it.create(recordId) },
    )
    val record by viewModel.record.collectAsStateWithLifecycle()
    val selfie by viewModel.selfie.collectAsStateWithLifecycle()
    GuardScreen(title = "Record", onBack = onBack) {
        val current = record ?: return@GuardScreen
        Text("${current.typeLabel()} · ${current.checkpointCode}", style = MaterialTheme.typography.titleMedium)
        Text(formatTime(current.capturedAt))
        Text(current.statusLabel())
        ErrorText(current.lastError)
        if (current.syncStatus == SyncStatus.REJECTED || current.syncStatus == SyncStatus.UPLOADING) {
            Button(onClick = { viewModel.retry() }) { Text("Retry upload") }
        }
        SelfieView(selfie, onRetry = { viewModel.retrySelfie() })
        if (current.latitude != null && current.longitude != null) {
            LocationMiniMap(current.latitude, current.longitude, Modifier.fillMaxWidth().height(160.dp))
        }
    }
}

/** The selfie as [SelfieState] tells: loading, the picture, a failed download with retry, or none. */
@Composable
internal fun SelfieView(state: SelfieState, onRetry: () -> Unit) {
    when (state) {
        SelfieState.Loading -> Text("Loading selfie…")
        is SelfieState.Ready -> {
            val bitmap = remember(state.file) { BitmapFactory.decodeFile(state.file.path) }
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), contentDescription = "Selfie", Modifier.fillMaxWidth().height(240.dp))
            } else {
                Text("Selfie saved (${state.file.length()} bytes)")
            }
        }
        SelfieState.Failed -> {
            Text("The selfie could not be downloaded")
            Button(onClick = onRetry) { Text("Retry selfie") }
        }
        SelfieState.Missing -> Text("No selfie for this record")
    }
}
