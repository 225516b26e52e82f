package com.renvonia.guardapp.feature.reference

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.feature.history.SelfieState
import com.renvonia.guardapp.feature.history.SelfieView
import com.renvonia.guardapp.feature.history.formatTime
import com.renvonia.guardapp.feature.history.typeLabel
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen
import com.renvonia.guardapp.ui.components.HtmlText
import com.renvonia.guardapp.ui.components.LocationMiniMap

@Composable
private fun RefreshAction(onRefresh: () -> Unit) = TextButton(onClick = onRefresh) { Text("Refresh") }

@Composable
private fun Item(title: String, onClick: (() -> Unit)? = null, body: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
        Column(Modifier.padding(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            body()
        }
    }
}

@Composable
fun AnnouncementsScreen(onBack: () -> Unit, viewModel: AnnouncementsViewModel = hiltViewModel()) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    GuardScreen("Announcements", onBack, actions = { RefreshAction(viewModel::refresh) }) {
        ErrorText(message)
        if (items.isEmpty()) Text("No announcements")
        items.forEach { Item(it.title) { HtmlText(it.content) } }
    }
}

@Composable
fun CheckpointsScreen(onBack: () -> Unit, onOpenMap: () -> Unit, viewModel: CheckpointsViewModel = hiltViewModel()) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    GuardScreen("Checkpoints", onBack, actions = {
        TextButton(onClick = onOpenMap) { Text("Map") }
        RefreshAction(viewModel::refresh)
    }) {
        ErrorText(message)
        items.forEach {
            Item("${it.name} (${it.code})") {
                Text(if (it.status == "active") "Active" else "Inactive")
                it.description?.let { text -> Text(text) }
            }
        }
    }
}

@Composable
fun CheckpointMapScreen(
    onBack: () -> Unit,
    viewModel: CheckpointMapViewModel = hiltViewModel(),
    checkpointsViewModel: CheckpointsViewModel = hiltViewModel(),
) {
    val location by viewModel.location.collectAsStateWithLifecycle()
    val checkpoints by checkpointsViewModel.items.collectAsStateWithLifecycle()
    GuardScreen("Checkpoint map", onBack) {
        val here = location
        if (here == null) {
            Text("Waiting for your location…")
        } else {
            Text("You are here (±${here.accuracy.toInt()} m)")
            LocationMiniMap(here.latitude, here.longitude, Modifier.fillMaxWidth().height(200.dp))
        }
        checkpoints.filter { it.latitude != null && it.longitude != null }.forEach {
            Item(it.name) { LocationMiniMap(it.latitude!!, it.longitude!!, Modifier.fillMaxWidth().height(120.dp)) }
        }
    }
}

@Composable
fun RoundScreen(onBack: () -> Unit, onOpenVisits: (code: String, date: String) -> Unit, viewModel: RoundViewModel = hiltViewModel()) {
    val stops by viewModel.stops.collectAsStateWithLifecycle()
    GuardScreen("Round ${viewModel.date}", onBack) {
        Text("${stops.count { it.visited }} of ${stops.size} checkpoints visited")
        stops.forEach { stop ->
            Item(stop.checkpoint.name, onClick = { onOpenVisits(stop.checkpoint.code, viewModel.date) }) {
                Text(if (stop.visited) "Visited (${stop.visits})" else "Not visited")
            }
        }
    }
}

@Composable
fun CheckpointVisitsScreen(checkpointCode: String, date: String, onBack: () -> Unit) {
    val viewModel = hiltViewModel<CheckpointVisitsViewModel, CheckpointVisitsViewModel.Factory>(
        key = "$checkpointCode/$date",
        creationCallback = { it.create(checkpointCode, date) },
    )
    val visits by viewModel.visits.collectAsStateWithLifecycle()
    val selfies by viewModel.selfieStates.collectAsStateWithLifecycle()
    GuardScreen("$checkpointCode on $date", onBack) {
        if (visits.isEmpty()) Text("No visits on this date")
        visits.forEach { record ->
            Item("${record.typeLabel()} · ${formatTime(record.capturedAt)}") {
                SelfieView(selfies[record.id] ?: SelfieState.Loading, onRetry = { viewModel.retrySelfie(record) })
            }
        }
    }
}

@Composable
fun DutiesScreen(onBack: () -> Unit, viewModel: DutiesViewModel = hiltViewModel()) {
    val items by viewModel.items.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    GuardScreen("Duties", onBack, actions = { RefreshAction(viewModel::refresh) }) {
        ErrorText(message)
        if (items.isEmpty()) Text("No active duties")
        items.forEach {
            Item(it.title) {
                it.effectiveDate?.let { date -> Text("Effective $date") }
                HtmlText(it.content)
            }
        }
    }
}

@Composable
fun ScheduleScreen(onBack: () -> Unit, viewModel: ScheduleViewModel = hiltViewModel()) {
    val today by viewModel.todayEntries.collectAsStateWithLifecycle()
    val roster by viewModel.roster.collectAsStateWithLifecycle()
    val linked by viewModel.linked.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    GuardScreen("Schedule", onBack, actions = { RefreshAction(viewModel::refresh) }) {
        ErrorText(message)
        if (!linked && roster.isEmpty()) Text("Your account is not linked to a roster")
        Text("Today ${viewModel.today}", style = MaterialTheme.typography.titleMedium)
        if (today.isEmpty()) Text("No shift today")
        today.forEach { Text("${it.dutyName ?: it.dutyType} ${it.startsAt.orEmpty()}–${it.endsAt.orEmpty()}") }
        Text("Roster", style = MaterialTheme.typography.titleMedium)
        roster.forEach {
            Item(it.date) { Text("${it.dutyName ?: it.dutyType} ${it.startsAt.orEmpty()}–${it.endsAt.orEmpty()} (${it.totalHours} h)") }
        }
    }
}
