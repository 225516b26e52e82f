/*
 * Turns CameraX's callback-based still capture into a suspend call that returns the saved file,
 * with callbacks delivered on a private thread.
 */
package com.renvonia.guardapp.core.camera

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The selfie camera's capture use case. The screen binds [useCase] with its preview to the front
 * camera; [takePicture] writes a JPEG into the app's files.
 */
@Singleton
class SelfieCapture @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Minimize-latency mode favours a faster capture over image quality.
     */
    val useCase: ImageCapture = ImageCapture.Builder()
        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        .build()

    /**
     * Capture callbacks run on this one thread rather than the caller's, and the thread lives as
     * long as the singleton.
     */
    private val executor = Executors.newSingleThreadExecutor()

    suspend fun takePicture(): File {
        // mkdirs runs on every call and does nothing when the folder exists; a random UUID name
        // gives each capture its own file.
        val file = File(File(context.filesDir, "selfies").apply { mkdirs() }, "${UUID.randomUUID()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        // Resumes with the file after onImageSaved, or rethrows the ImageCaptureException from
        // onError out of takePicture.
        return suspendCancellableCoroutine { cont ->
            useCase.takePicture(options, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(output: ImageCapture.OutputFileResults) = cont.resume(file)
                override fun onError(exception: ImageCaptureException) = cont.resumeWithException(exception)
            })
        }
    }
}
