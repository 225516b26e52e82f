/*
 * Runs the check-in flow end to end on Robolectric against the in-process backend: scan a QR code
 * through the camera shadows, take the selfie, answer the evaluation questions and submit. Most
 * tests drive MainActivity's screens by their visible texts. gpsGateBranches instead calls
 * SelfieViewModel's GPS gate directly. A frame must be set on CameraStandIn before Scan is
 * pressed, and setLocation must run before sign-in wherever the fix matters.
 */
package com.renvonia.guardapp.feature

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.await
import com.renvonia.guardapp.awaitThat
import com.renvonia.guardapp.click
import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.feature.selfie.GpsBlock
import com.renvonia.guardapp.feature.selfie.SelfieTarget
import com.renvonia.guardapp.feature.selfie.SelfieViewModel
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.qrPicture
import com.renvonia.guardapp.setLocation
import com.renvonia.guardapp.startSignedIn
import com.renvonia.guardapp.stubs.CameraStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [
        CameraStandIn.ShadowProviderCompanion::class, CameraStandIn.ShadowProvider::class,
        CameraStandIn.ShadowImageAnalysis::class, CameraStandIn.ShadowImageCapture::class,
    ],
    instrumentedPackages = ["androidx.camera.lifecycle", "androidx.camera.core"],
)
class AttendanceTest {
    /**
     * Order 0 makes the backend rule the outer one, so it is in place before the compose rule
     * launches MainActivity and is torn down after it.
     */
    @get:Rule(order = 0)
    val server = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun grantPermissions() {
        // Grants camera and fine location on Robolectric's shadow of the application, so the app's
        // checks for these permissions pass.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun scan(code: String) {
        // The frame is set first, so the frames the camera delivers once Scan opens it already
        // carry this code.
        CameraStandIn.frame = qrPicture(code)
        rule.onNodeWithContentDescription("Scan").performClick()
    }

    @Test
    fun homeShowsTheGuardsDataFromTheServer() {
        rule.startSignedIn()
        rule.await("Hello, Juan Dela Cruz")
        rule.await("Active duties: 2 · Checkpoints: 3")
        rule.await("• Holiday schedule")
    }

    @Test
    fun scanningACheckpointLeadsToTheSelfieAndAnUnknownCodeSaysSo() {
        rule.startSignedIn()
        scan("NO-SUCH-CODE")
        rule.await("Unknown code")
        CameraStandIn.frame = qrPicture("CP-GATE")
        // Frames of the old code still on their way may show it once more: scan again until the new one is read.
        rule.awaitThat(idleMillis = 300) {
            // runCatching ignores the click when no "Scan again" button is shown; the loop ends
            // once the screen asks what is being recorded.
            runCatching { rule.onNodeWithText("Scan again").performClick() }
            rule.onAllNodes(hasText("What are you recording?")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.click("Time in")
        rule.await("Selfie at CP-GATE")
    }

    @Test
    fun selfieAtTheCheckpointIsRecordedAsPendingAndQueued() {
        // The fix uses the same coordinates gpsGateBranches gives CP-GATE, with 8 m accuracy, so
        // the GPS gate lets Submit through.
        setLocation(14.6537, 121.0685, 8f)
        rule.startSignedIn()
        scan("CP-GATE")
        rule.click("Time in")
        rule.click("Take photo")
        rule.click("Use photo")
        rule.await("Is your uniform complete?")
        rule.click("Yes")
        rule.await("Is the area secure?")
        rule.click("No")
        rule.click("I have read the duties")
        rule.click("Submit")
        rule.await("Attendance saved", substring = true)
        rule.click("Done")
        rule.await("Time in · CP-GATE")
        // A non-empty list under the attendance-sync tag shows that the submit queued background
        // work besides saving the record.
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosByTag("attendance-sync").get()
        assertTrue(work.isNotEmpty())
        // Done leaves the finished selfie behind: Scan opens the camera, and a Time out asks its own question.
        rule.onNodeWithContentDescription("Scan").performClick()
        rule.click("Time out")
        rule.click("Take photo")
        rule.click("Use photo")
        rule.click("Yes")
        rule.await("Did you hand over to the next guard?")
    }

    @Test
    fun tooFarFromTheCheckpointBlocksSubmit() {
        // 14.70, 121.10 lies about 5.2 km north and 3.4 km east of 14.6537, 121.0685, roughly 6 km
        // away, far outside a radius like the 100 m one in gpsGateBranches.
        setLocation(14.70, 121.10, 8f)
        rule.startSignedIn()
        scan("CP-GATE")
        rule.click("Checkpoint visit")
        rule.click("Take photo")
        rule.click("Use photo")
        rule.click("Yes")
        rule.click("I have read the duties")
        rule.click("Submit")
        rule.await("You are too far from the checkpoint")
    }

    @Test
    fun gpsGateBranches() {
        val target = SelfieTarget(1, "CP-GATE", AttendanceType.TIME_IN, 14.6537, 121.0685)
        val settings = AppSettings(maxAccuracyMeters = 50.0, geofenceRadiusMeters = 100.0)
        fun gate(fix: LocationFix?) = SelfieViewModel.gpsBlockOf(fix, target, settings)
        assertEquals(GpsBlock.NO_FIX, gate(null))
        // 80 m accuracy exceeds the 50 m limit, and the fix sits on the target itself, so only the
        // accuracy can cause this block.
        assertEquals(GpsBlock.TOO_INACCURATE, gate(LocationFix(14.6537, 121.0685, 80f)))
        // 0.0063 degrees of latitude is about 700 m, beyond the 100 m radius.
        assertEquals(GpsBlock.OUT_OF_RANGE, gate(LocationFix(14.6600, 121.0685, 10f)))
        // About 33 m north and 11 m east, some 35 m in all, with 10 m accuracy, so nothing blocks.
        assertEquals(null, gate(LocationFix(14.6540, 121.0686, 10f)))
        // A target without a latitude blocks nothing, even for a fix at 0, 0, thousands of
        // kilometres away.
        assertEquals(null, SelfieViewModel.gpsBlockOf(LocationFix(0.0, 0.0, 10f), target.copy(latitude = null), settings))
    }
}
