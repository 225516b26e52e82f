package com.renvonia.guardapp.feature.reports

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.feature.history.formatTime
import com.renvonia.guardapp.feature.history.typeLabel
import com.renvonia.guardapp.ui.components.GuardScreen
import java.time.LocalDate

@Composable
fun ReportsScreen(viewModel: ReportsViewModel = hiltViewModel()) {
    val range by viewModel.range.collectAsStateWithLifecycle()
    val records by viewModel.records.collectAsStateWithLifecycle()
    val report by viewModel.report.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    var from by remember(range) { mutableStateOf(range.from.toString()) }
    var to by remember(range) { mutableStateOf(range.to.toString()) }
    val context = LocalContext.current
    GuardScreen(title = "Reports") {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(from, { from = it }, label = { Text("From") }, singleLine = true, modifier = Modifier.weight(1f))
            OutlinedTextField(to, { to = it }, label = { Text("To") }, singleLine = true, modifier = Modifier.weight(1f))
        }
        Button(onClick = {
            runCatching { viewModel.setRange(LocalDate.parse(from.trim()), LocalDate.parse(to.trim())) }
        }) { Text("Show range") }
        Text("${records.size} records from ${range.from} to ${range.to}")
        records.forEach { Text("${formatTime(it.capturedAt)}  ${it.checkpointCode}  ${it.typeLabel()}") }
        Button(onClick = viewModel::export) { Text("Export PDF") }
        message?.let { Text(it) }
        report?.let { file ->
            Button(onClick = {
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, "Share report"))
            }) { Text("Share PDF") }
        }
    }
}
