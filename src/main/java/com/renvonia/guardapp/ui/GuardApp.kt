/*
 * Picks the app's top-level screen from two view-model states. A required update replaces
 * everything. Otherwise the auth state chooses onboarding, login, lock, lock setup or the main
 * scaffold. An available update shows a sheet over the signed-in scaffold only.
 */
package com.renvonia.guardapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.core.update.UpdateStatus
import com.renvonia.guardapp.feature.auth.LoginRoute
import com.renvonia.guardapp.feature.lock.LockScreen
import com.renvonia.guardapp.feature.lock.LockSetupScreen
import com.renvonia.guardapp.feature.onboarding.OnboardingScreen
import com.renvonia.guardapp.feature.update.UpdateRequiredScreen
import com.renvonia.guardapp.feature.update.UpdateSheet
import com.renvonia.guardapp.feature.update.UpdateViewModel
import com.renvonia.guardapp.ui.navigation.GuardAppScaffold

@Composable
fun GuardApp(
    viewModel: AuthGateViewModel = hiltViewModel(),
    updateViewModel: UpdateViewModel = hiltViewModel(),
) {
    val authState by viewModel.state.collectAsStateWithLifecycle()
    val updateState by updateViewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the quiet check runs once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { updateViewModel.checkQuietly() }

    if (updateState.isRequired) {
        UpdateRequiredScreen(
            state = updateState,
            onStart = updateViewModel::startUpdate,
            onRetry = updateViewModel::retryDownload,
        )
        // Returning early hides every auth screen while an update is required, whatever authState
        // holds.
        return
    }

    when (authState) {
        // Unknown draws nothing, so the screen stays blank until the auth state resolves.
        AuthState.Unknown -> Unit
        AuthState.Onboarding -> OnboardingScreen()
        AuthState.SignedOut -> LoginRoute()
        AuthState.Locked -> LockScreen(onUnlocked = viewModel::unlock)
        AuthState.NeedsLockSetup -> LockSetupScreen()
        AuthState.SignedIn -> {
            GuardAppScaffold()
            // This is checked only inside SignedIn, so an available update never covers the login
            // or lock screens.
            if (updateState.status is UpdateStatus.Available) {
                UpdateSheet(
                    state = updateState,
                    onUpdate = updateViewModel::startUpdate,
                    onRetry = updateViewModel::retryDownload,
                    onDecline = updateViewModel::dismiss,
                    onStatusSelected = updateViewModel::select,
                )
            }
        }
    }
}
