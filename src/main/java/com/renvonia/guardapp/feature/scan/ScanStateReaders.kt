package com.renvonia.guardapp.feature.scan

import androidx.camera.core.Camera
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun cameraOf(state: MutableState<Camera?>): Camera? = state.value

internal fun torchOn(state: MutableState<Boolean>): Boolean = state.value

internal fun scanStateOf(state: State<ScanState>): ScanState = state.value
