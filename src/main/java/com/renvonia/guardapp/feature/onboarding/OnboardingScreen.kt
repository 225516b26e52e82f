package com.renvonia.guardapp.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renvonia.guardapp.R

private val pages = listOf(
    Triple(R.drawable.ic_qrcode, "Scan checkpoints", "Scan the QR code at each checkpoint to time in, time out or log a visit."),
    Triple(R.drawable.ic_profile, "Take a selfie", "A selfie and your location at the checkpoint confirm that you were there."),
    Triple(R.drawable.ic_attendance, "Works offline", "Your attendance is kept on the phone and uploaded as soon as there is a connection."),
)

@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel = hiltViewModel()) {
    var page by rememberSaveable { mutableIntStateOf(0) }
    val (icon, title, body) = pages[page]
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painterResource(icon), contentDescription = null, Modifier.size(96.dp))
            Text(title, style = MaterialTheme.typography.headlineMedium)
            Text(body)
            Button(
                onClick = { if (page < pages.lastIndex) page++ else viewModel.finish() },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(if (page < pages.lastIndex) "Next" else "Get started") }
        }
    }
}
