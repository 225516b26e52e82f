package com.renvonia.guardapp.feature.lock

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.ui.AuthGateViewModel
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen

/** Sets the app lock PIN, or goes on without one; the PIN just set opens the app at once. */
@Composable
fun LockSetupScreen(
    viewModel: LockSetupViewModel = hiltViewModel(),
    gate: AuthGateViewModel = hiltViewModel(),
) {
    val error by viewModel.error.collectAsStateWithLifecycle()
    var pin by rememberSaveable { mutableStateOf("") }
    var confirmation by rememberSaveable { mutableStateOf("") }
    GuardScreen(title = "Set up app lock") {
        Text("Choose a PIN that opens the app when you come back to it.")
        PinField(pin, { pin = it }, "PIN")
        PinField(confirmation, { confirmation = it }, "Confirm PIN")
        ErrorText(error)
        Button(
            onClick = {
                // Opened before the PIN is stored, so setting it does not lock the app at once.
                if (viewModel.validate(pin, confirmation)) {
                    gate.unlock()
                    viewModel.savePin(pin)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Save PIN") }
        OutlinedButton(onClick = viewModel::skip, modifier = Modifier.fillMaxWidth()) {
            Text("Not now")
        }
    }
}
