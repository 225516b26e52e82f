/*
 * Renders the sign-in form and forwards every edit and the submit to LoginViewModel, whose state
 * drives the field values, the error text and the button. The only local state is whether the
 * password is visible. Success has no handling here: the view model resets its state and leaves
 * the navigation to whatever observes the session.
 */
package com.renvonia.guardapp.feature.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.R
import com.renvonia.guardapp.ui.components.ErrorText

@Composable
fun LoginRoute(viewModel: LoginViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // rememberSaveable keeps the visibility choice across configuration changes, unlike remember.
    var showPassword by rememberSaveable { mutableStateOf(false) }
    Surface(Modifier.fillMaxSize()) {
        // Arranging the children with spacedBy and CenterVertically puts 16 dp between them and
        // centres the group vertically on the screen.
        Column(
            Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Image(painterResource(R.drawable.logo_renvonia_seal), contentDescription = null, Modifier.size(64.dp))
                Image(painterResource(R.drawable.logo_minsuverse), contentDescription = null, Modifier.size(64.dp))
            }
            Text("Guard sign in", style = MaterialTheme.typography.headlineMedium)
            // The field is fully controlled: it shows state.username, so each keystroke goes
            // through onUsernameChange before it appears.
            OutlinedTextField(
                value = state.username,
                onValueChange = viewModel::onUsernameChange,
                label = { Text("Username") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // PasswordVisualTransformation masks only the display; the value stored in state is
            // the plain text. The trailing icon flips showPassword.
            OutlinedTextField(
                value = state.password,
                onValueChange = viewModel::onPasswordChange,
                label = { Text("Password") },
                singleLine = true,
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    IconButton(onClick = { showPassword = !showPassword }) {
                        // Icon and content description both follow the current visibility, so
                        // screen readers announce the action a tap will take.
                        Icon(
                            painterResource(if (showPassword) R.drawable.ic_eye_off else R.drawable.ic_eye),
                            contentDescription = if (showPassword) "Hide password" else "Show password",
                        )
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // Displays any validation or server error from the view model.
            ErrorText(state.error)
            // Disabled while a request is running; the view model also ignores submits while
            // loading.
            Button(onClick = viewModel::signIn, enabled = !state.isLoading, modifier = Modifier.fillMaxWidth()) {
                Text(if (state.isLoading) "Signing in…" else "Sign in")
            }
        }
    }
}
