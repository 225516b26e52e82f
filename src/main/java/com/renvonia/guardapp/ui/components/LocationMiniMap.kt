/*
 * Shows a map centered on one coordinate with a single marker. All gestures and on-screen controls
 * are turned off, so it only displays a location. Camera and marker state are remembered across
 * recompositions, and effects keyed on the coordinate move both when it changes.
 */
package com.renvonia.guardapp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/** Non-interactive map with a pin. */
@Composable
fun LocationMiniMap(
    latitude: Double,
    longitude: Double,
    modifier: Modifier = Modifier,
    zoom: Float = 16f,
) {
    val pos = LatLng(latitude, longitude)
    val cameraState = rememberCameraPositionState()
    LaunchedEffect(pos) {
        // rememberCameraPositionState starts at its default position, so this assignment is what
        // centers the map on pos at the given zoom.
        cameraState.position = CameraPosition.fromLatLngZoom(pos, zoom)
    }
    // remember has no keys, so this keeps the first position. The effect below moves the marker
    // when pos changes later.
    val markerState = remember { MarkerState(position = pos) }
    LaunchedEffect(pos) {
        markerState.position = pos
    }
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraState,
        properties = MapProperties(mapType = MapType.NORMAL),
        uiSettings = MapUiSettings(
            zoomControlsEnabled = false,
            compassEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomGesturesEnabled = false,
            indoorLevelPickerEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
        ),
    ) {
        // The marker is drawn at markerState.position, which follows pos through the effect above.
        Marker(state = markerState)
    }
}
