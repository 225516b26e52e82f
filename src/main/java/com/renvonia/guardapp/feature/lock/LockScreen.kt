package com.renvonia.guardapp.feature.lock

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renvonia.guardapp.R
import com.renvonia.guardapp.ui.AuthGateViewModel
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen
import kotlinx.coroutines.launch

/** Asks for the app lock PIN; the app opens through [onUnlocked] once the PIN is right. */
@Composable
fun LockScreen(onUnlocked: () -> Unit, gate: AuthGateViewModel = hiltViewModel()) {
    var pin by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    GuardScreen(title = "App locked") {
        Image(painterResource(R.drawable.ic_finger_print), contentDescription = null, Modifier.size(72.dp))
        PinField(pin, { pin = it; error = null }, "PIN")
        ErrorText(error)
        Button(
            onClick = {
                scope.launch {
                    if (gate.verify(pin)) onUnlocked() else error = "Wrong PIN"
                    pin = ""
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Unlock") }
    }
}

@Composable
internal fun PinField(value: String, onValueChange: (String) -> Unit, label: String) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        modifier = Modifier.fillMaxWidth(),
    )
}
