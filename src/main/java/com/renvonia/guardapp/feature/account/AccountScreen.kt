/*
 * Shows the account page: profile, connection state, the upload queue counts, the app lock switch,
 * the settings in force, the app version and update check, and sign-out. State comes from two view
 * models collected with lifecycle awareness. The button callbacks are remembered objects, so
 * recompositions reuse the same instances.
 */
package com.renvonia.guardapp.feature.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.BuildConfig
import com.renvonia.guardapp.R
import com.renvonia.guardapp.feature.update.UpdateViewModel
import com.renvonia.guardapp.ui.components.GuardScreen

@Composable
fun AccountScreen(
    viewModel: AccountViewModel = hiltViewModel(),
    updateViewModel: UpdateViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val update by updateViewModel.uiState.collectAsStateWithLifecycle()
    val otherAccountPending by viewModel.otherAccountPending.collectAsStateWithLifecycle()
    // Each callback object is keyed on its view model, so it is created again only if a different
    // view model instance arrives.
    val syncNow = remember(viewModel) { SyncNowRef(viewModel) }
    val setLockEnabled = remember(viewModel) { SetLockEnabledRef(viewModel) }
    val signOut = remember(viewModel) { SignOutRef(viewModel) }
    val checkNow = remember(updateViewModel) { CheckNowRef(updateViewModel) }
    GuardScreen(title = "Account") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_profile), contentDescription = null)
            // Shows "-" while no profile is stored, for example right after sign-out.
            Text(state.profile?.name ?: "-", style = MaterialTheme.typography.titleLarge)
        }
        state.profile?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_badge), contentDescription = null)
                // The badge falls back to the username and the post to "No post". For example, a
                // guard with no badge, username g17 and no post reads "g17 · No post".
                Text("${it.badgeNumber ?: it.username} · ${it.post ?: "No post"}")
            }
        }
        Text(if (state.isOnline) "Online" else "Offline")
        Text("Upload queue", style = MaterialTheme.typography.titleMedium)
        Text("Pending: ${state.pendingCount}")
        Text("Stuck: ${state.stuckCount}")
        Text("Rejected: ${state.rejectedCount}")
        // Shown only when another account left unsent records; zero hides the line.
        if (otherAccountPending > 0) Text("Waiting from another guard: $otherAccountPending")
        if (state.isSyncing) Text("Uploading…")
        // The button is disabled while an upload runs, so repeated taps cannot queue overlapping
        // syncs, and also when the queue is empty.
        Button(onClick = syncNow, enabled = state.hasQueue && !state.isSyncing) { Text("Sync now") }
        // The whole row handles the toggle. The Switch has no handler of its own, so a tap is
        // processed once and the row forms a single accessible control.
        Row(Modifier.toggleable(state.lockEnabled, onValueChange = setLockEnabled), verticalAlignment = Alignment.CenterVertically) {
            Text("App lock", Modifier.weight(1f))
            Switch(checked = state.lockEnabled, onCheckedChange = null)
        }
        // toInt truncates, so an accuracy of 12.7 m is shown as 12 m.
        Text("Uploads every ${state.settings.syncIntervalMinutes} min · GPS within ${state.settings.maxAccuracyMeters.toInt()} m")
        Text("Version ${BuildConfig.VERSION_NAME}")
        // Disabled while a check is running; any message the update view model produces is shown
        // below.
        OutlinedButton(onClick = checkNow, enabled = !update.isChecking) { Text("Check for update") }
        update.message?.let { Text(it) }
        Button(onClick = signOut, modifier = Modifier.fillMaxWidth()) { Text("Sign out") }
    }
}
