/*
 * Requests autofocus at the preview center every three seconds until the coroutine is cancelled.
 * It starts only if a camera control exists and the state is Scanning, and it reads that state
 * once, so later state changes don't stop the loop.
 */
package com.renvonia.guardapp.feature.scan

import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// 스캔 중이면 3초마다 화면 중앙 재포커스
internal suspend fun CoroutineScope.keepFocusing(
    cameraState: MutableState<Camera?>,
    scanState: State<ScanState>,
) {
    val control = cameraOf(cameraState)?.cameraControl ?: return
    if (scanStateOf(scanState) != ScanState.Scanning) return
    // A 1x1 factory takes normalized coordinates, so 0.5, 0.5 is the center.
    val point = SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(0.5f, 0.5f)
    val action =
        FocusMeteringAction.Builder(point, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3, TimeUnit.SECONDS)
            .build()
    while (isActive) {
        // runCatching keeps a throwing call from ending the loop.
        runCatching { control.startFocusAndMetering(action) }
        delay(TimeUnit.SECONDS.toMillis(3))
    }
}
