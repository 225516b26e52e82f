package com.renvonia.guardapp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The star projection lets these helpers work with any test rule that hosts MainActivity.
 */
typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** Waits until [condition] holds, letting the app's background work run [idleMillis] between tries. */
fun AppRule.awaitThat(timeoutMillis: Long = 20_000, idleMillis: Long = 50, condition: () -> Boolean) =
    waitUntil(timeoutMillis) {
        // The main looper is advanced by idleMillis on each try, so delayed messages due within
        // that time run; without it the condition could never change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(idleMillis))
        condition()
    }

/** Waits until a node with [text] shows, letting the app's background work run meanwhile. */
fun AppRule.await(text: String, substring: Boolean = false, timeoutMillis: Long = 20_000) {
    try {
        // With substring false, the node's whole text must equal text.
        awaitThat(timeoutMillis) { onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
        // The message lists every text on screen at the timeout, so a failing test shows where the
        // app actually is.
        throw AssertionError("\"$text\" not shown; the screen has: " + onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }, e)
    }
}

fun AppRule.click(text: String) {
    await(text)
    // Brought into view first: a click outside the screen is dropped. A node that recomposition
    // replaces meanwhile is looked up again.
    waitUntil(20_000) {
        // A node with no scrollable parent fails the scroll; that failure is ignored and the click
        // still goes ahead.
        runCatching { onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick() }.isSuccess
    }
}

fun AppRule.type(field: String, value: String) {
    await(field)
    // onNodeWithText fails if more than one node carries the field's label.
    onNodeWithText(field).performTextInput(value)
}

/** From a fresh install: onboarding, then the login screen. */
fun AppRule.finishOnboarding() {
    // Two Next presses reach the last onboarding page, the only one with Get started.
    click("Next")
    click("Next")
    click("Get started")
    await("Guard sign in")
}

fun AppRule.signIn(username: String = "jdelacruz", password: String = "patrol-7") {
    type("Username", username)
    type("Password", password)
    click("Sign in")
}

/** Onboarding, sign-in and no app lock: the signed-in Home. */
fun AppRule.startSignedIn(username: String = "jdelacruz", password: String = "patrol-7") {
    finishOnboarding()
    signIn(username, password)
    // Declines the app lock offered after sign-in.
    click("Not now")
    await("Hello,", substring = true)
    // Refresh is disabled while Home refreshes, so its being enabled again marks the end.
    awaitRefreshed()
}

/** Waits for Home's refresh from the server to finish. */
fun AppRule.awaitRefreshed() {
    awaitThat { runCatching { onNodeWithText("Refresh").assertIsEnabled() }.isSuccess }
}

/** A PNG of a QR code holding [text], for the camera stand-in to show. */
fun qrPicture(text: String): java.io.File {
    // The matrix is 240 by 240 pixels, quiet margin included.
    val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240)
    val image = java.awt.image.BufferedImage(matrix.width, matrix.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
    // Set modules are drawn black and the rest white.
    for (y in 0 until matrix.height) for (x in 0 until matrix.width) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
    // The file is not deleted here; the caller owns it.
    return java.io.File.createTempFile("qr-", ".png").also { javax.imageio.ImageIO.write(image, "png", it) }
}

/** Sets the device position that Android's LocationManager reports. */
fun setLocation(latitude: Double, longitude: Double, accuracy: Float) {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
    val manager = context.getSystemService(android.location.LocationManager::class.java)
    val location = android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }
    // GPS is switched on before the fix is pushed, so the app sees an enabled provider that has a
    // position.
    shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
    shadowOf(manager).simulateLocation(location)
}

/** The app's attendance repository, as the component hands it to the Account screen's model. */
fun AppRule.attendanceRepository(): com.renvonia.guardapp.domain.repository.AttendanceRepository {
    // The model is taken from the activity's ViewModel store.
    val model = androidx.lifecycle.ViewModelProvider(activity)[com.renvonia.guardapp.feature.account.AccountViewModel::class.java]
    // Read by reflection: renaming the constructor property "attendance" breaks this at run time,
    // not at compile time.
    return com.renvonia.guardapp.feature.account.AccountViewModel::class.java.getDeclaredField("attendance")
        .apply { isAccessible = true }.get(model) as com.renvonia.guardapp.domain.repository.AttendanceRepository
}


/**
 * The host's network is connected with internet access: Robolectric's default network is neither,
 * so WorkManager would never see its network constraint met.
 */
fun goOnline() {
    val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
    val manager = context.getSystemService(android.net.ConnectivityManager::class.java)!!
    shadowOf(manager).setActiveNetworkInfo(
        org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
            android.net.NetworkInfo.State.CONNECTED,
        ),
    )
    // This is the network behind the NetworkInfo just set.
    val network = manager.activeNetwork!!
    // Built from the shadow's current capabilities, so flags already there are kept.
    val capabilities = android.net.NetworkCapabilities.Builder(manager.getNetworkCapabilities(network)!!)
        .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        .build()
    shadowOf(manager).setNetworkCapabilities(network, capabilities)
}

/** Waits until no node shows [text]. */
fun AppRule.awaitGone(text: String) {
    // The whole text must match, as in await's default.
    awaitThat { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }
}
