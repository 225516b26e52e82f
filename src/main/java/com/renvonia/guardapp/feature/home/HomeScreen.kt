package com.renvonia.guardapp.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.R
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen
import com.renvonia.guardapp.ui.components.LocationMiniMap

private val entries = listOf(
    Triple("announcements", "Announcements", R.drawable.ic_megaphone),
    Triple("checkpoints", "Checkpoints", R.drawable.ic_locator),
    Triple("round", "Round", R.drawable.ic_search),
    Triple("duties", "Duties", R.drawable.ic_document),
    Triple("schedule", "Schedule", R.drawable.ic_calendar),
    Triple("handbook", "Handbook", R.drawable.ic_report),
)

/** The guard's day at a glance, with the way to every reference screen. */
@Composable
fun HomeScreen(
    onOpen: (route: String) -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
    mapViewModel: HomeLocationMapViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val location by mapViewModel.location.collectAsStateWithLifecycle()
    GuardScreen(
        title = "Hello, ${state.profile?.name ?: "guard"}",
        actions = { TextButton(onClick = viewModel::refresh, enabled = !state.isRefreshing) { Text("Refresh") } },
    ) {
        Text(if (state.isOnline) "Online" else "Offline", color = MaterialTheme.colorScheme.secondary)
        ErrorText(state.refreshError)
        Card(Modifier.fillMaxWidth()) {
            FlowRow(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Icon(painterResource(R.drawable.ic_attendance), contentDescription = null)
                Text("Pending: ${state.pendingCount}")
                Text("Stuck: ${state.stuckCount}")
                Text("Rejected: ${state.rejectedCount}")
            }
        }
        Text("Today", style = MaterialTheme.typography.titleMedium)
        if (state.today.isEmpty()) Text("No shift scheduled today")
        state.today.forEach { Text("${it.dutyName ?: it.dutyType}  ${it.startsAt.orEmpty()}–${it.endsAt.orEmpty()}") }
        Text("Active duties: ${state.duties.size} · Checkpoints: ${state.checkpoints.size}")
        entries.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { (route, label, icon) ->
                    OutlinedButton(onClick = { onOpen(route) }, modifier = Modifier.weight(1f), contentPadding = PaddingValues(8.dp)) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(painterResource(icon), contentDescription = null)
                            Text(label)
                        }
                    }
                }
            }
        }
        Text("Latest announcements", style = MaterialTheme.typography.titleMedium)
        state.announcements.forEach { Text("• ${it.title}") }
        location?.let {
            Text("Your location (±${it.accuracy.toInt()} m)", style = MaterialTheme.typography.titleMedium)
            LocationMiniMap(it.latitude, it.longitude, Modifier.fillMaxWidth().height(160.dp))
        }
    }
}
