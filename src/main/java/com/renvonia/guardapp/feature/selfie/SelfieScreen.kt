package com.renvonia.guardapp.feature.selfie

import android.Manifest
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.ui.components.ErrorText
import com.renvonia.guardapp.ui.components.GuardScreen
import java.util.concurrent.Executors

@Composable
fun SelfieScreen(
    checkpointId: Long,
    checkpointCode: String,
    type: AttendanceType,
    latitude: Double?,
    longitude: Double?,
    onDone: () -> Unit,
    onBack: () -> Unit,
    viewModel: SelfieViewModel = hiltViewModel(),
) {
    val askLocation = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    LaunchedEffect(checkpointId, type) {
        askLocation.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION))
        viewModel.begin(SelfieTarget(checkpointId, checkpointCode, type, latitude, longitude))
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val answer = remember(viewModel) { AnswerReference(viewModel) }
    val backToPhoto = remember(viewModel) { BackToPhotoReference(viewModel) }
    val accept = remember(viewModel) { PhotoAcceptedReference(viewModel) }
    val previous = remember(viewModel) { PreviousQuestionReference(viewModel) }
    val retake = remember(viewModel) { RetakeReference(viewModel) }
    val submit = remember(viewModel) { SubmitReference(viewModel) }
    GuardScreen("Selfie at $checkpointCode", onBack) {
        Text(state.gpsBlock?.let(SelfieViewModel::gpsMessage) ?: "Location OK (±${state.location?.accuracy?.toInt()} m)")
        ErrorText(state.error)
        when (state.step) {
            SelfieStep.PHOTO -> {
                SelfiePreview(viewModel)
                Button(onClick = viewModel::capture, enabled = !state.isBusy, modifier = Modifier.fillMaxWidth()) { Text("Take photo") }
            }
            SelfieStep.REVIEW -> {
                val bitmap = remember(state.photo) { state.photo?.let { BitmapFactory.decodeFile(it.path) } }
                if (bitmap != null) Image(bitmap.asImageBitmap(), "Selfie", Modifier.fillMaxWidth().height(240.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { retake() }) { Text("Retake") }
                    Button(onClick = { accept() }) { Text("Use photo") }
                }
            }
            SelfieStep.QUESTIONS -> {
                val question = state.questions[state.questionIndex]
                Text("Question ${state.questionIndex + 1} of ${state.questions.size}")
                Text(question.question, style = MaterialTheme.typography.titleMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { answer(question.id, true) }) { Text("Yes") }
                    Button(onClick = { answer(question.id, false) }) { Text("No") }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { previous() }) { Text("Previous") }
                    OutlinedButton(onClick = { backToPhoto() }) { Text("Back to photo") }
                }
            }
            SelfieStep.CONFIRM -> {
                Text("Duties", style = MaterialTheme.typography.titleMedium)
                state.duties.forEach { Text("• ${it.title}") }
                Row(
                    Modifier.toggleable(state.dutiesAcknowledged, onValueChange = viewModel::setDutiesAcknowledged),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(state.dutiesAcknowledged, onCheckedChange = null)
                    Text("I have read the duties")
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = { previous() }) { Text("Previous") }
                    Button(onClick = { submit() }, enabled = !state.isBusy) { Text("Submit") }
                }
            }
            SelfieStep.DONE -> {
                Text("Attendance saved. It is uploaded as soon as there is a connection.")
                Button(onClick = onDone) { Text("Done") }
            }
        }
    }
}

/** The front camera's preview, bound together with the capture use case. */
@Composable
private fun SelfiePreview(viewModel: SelfieViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxWidth().height(320.dp))
    DisposableEffect(lifecycleOwner) {
        val executor = Executors.newSingleThreadExecutor()
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
            val provider = future.get()
            provider.unbindAll()
            runCatching {
                provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, preview, viewModel.captureUseCase)
            }
        }, ContextCompat.getMainExecutor(context))
        ExecutorDisposable(executor)
    }
}
