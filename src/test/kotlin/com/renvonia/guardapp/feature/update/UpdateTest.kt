/*
 * Covers the update flow for four backend releases. A newer optional release is offered on a
 * sheet. A required one shows before sign-in and has a checksum that cannot match. A third fails
 * to download, is retried and then opens the installer. The seed's own release is reported as up
 * to date. Each class sets the backend's release in its BackendRule block.
 */
package com.renvonia.guardapp.feature.update

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.await
import com.renvonia.guardapp.awaitGone
import com.renvonia.guardapp.click
import com.renvonia.guardapp.startSignedIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptionalUpdateTest {
    @get:Rule(order = 0)
    val server = BackendRule { release = release.copy(versionCode = 11, versionName = "0.6.0") }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aNewerVersionShowsTheSheetUntilDeclined() {
        rule.startSignedIn()
        rule.await("Update available")
        rule.await("Version 0.6.0")
        rule.click("Not now")
        rule.awaitGone("Update available")
        // The guard's own check still reports the declined version.
        rule.click("Account")
        rule.click("Check for update")
        rule.await("Version 0.6.0 is available")
    }
}

@RunWith(RobolectricTestRunner::class)
class RequiredUpdateTest {
    @get:Rule(order = 0)
    val server = BackendRule {
        // The stub puts the given sha256 in the manifest instead of the APK's real SHA-256, so the
        // downloaded file cannot match "00".
        release = release.copy(versionCode = 12, versionName = "0.7.0", minSupportedVersionCode = 11, sha256 = "00")
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun belowTheMinimumTheRequiredScreenComesFirstAndAWrongChecksumFails() {
        // The required screen appears without any sign-in.
        rule.await("Update required")
        rule.click("Update")
        rule.await("Checksum mismatch", substring = true)
    }
}

@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    @get:Rule(order = 0)
    val server = BackendRule { release = release.copy(versionCode = 12, versionName = "0.7.0", minSupportedVersionCode = 11) }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aFailedDownloadCanBeRetriedAndAGoodOneOpensTheInstaller() {
        rule.await("Update required")
        // The backend is stopped before Update so that the download fails. start brings it back on
        // a new port, which the stub writes to the system properties the app reads.
        server.backend.stop()
        rule.click("Update")
        rule.await("Download failed", substring = true, timeoutMillis = 30_000)
        server.backend.start()
        rule.click("Retry")
        rule.await("Opening the installer…")
        // Robolectric records activities started from the application; the next one is the
        // installer intent carrying the APK MIME type.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
    }
}

@RunWith(RobolectricTestRunner::class)
class UpToDateTest {
    @get:Rule(order = 0)
    val server = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun accountsCheckForUpdateSaysUpToDate() {
        rule.startSignedIn()
        rule.click("Account")
        rule.click("Check for update")
        rule.await("The app is up to date")
    }
}
