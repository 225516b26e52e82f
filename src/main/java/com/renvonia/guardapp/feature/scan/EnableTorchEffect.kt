/*
 * Sends the torch flag from torchOnState to the camera's control, and does nothing when cameraOf
 * yields no camera.
 */
package com.renvonia.guardapp.feature.scan

import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState

// 플래시 토글을 카메라에 반영
internal suspend fun enableTorchEffect(
    cameraState: MutableState<Camera?>,
    torchOnState: MutableState<Boolean>,
) {
    cameraOf(cameraState)?.cameraControl?.enableTorch(torchOn(torchOnState))
}
