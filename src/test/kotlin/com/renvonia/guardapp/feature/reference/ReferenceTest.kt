/*
 * Walks the reference screens reached from Home: announcements, checkpoints and their map, the
 * round, duties, schedule and the handbook, mostly by checking texts from the backend's seed data.
 * open signs in and taps one entry. roundVisitRule instead calls RoundViewModel.roundOf directly,
 * to pin down which records count as visits.
 */
package com.renvonia.guardapp.feature.reference

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.await
import com.renvonia.guardapp.awaitThat
import com.renvonia.guardapp.click
import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.core.database.SyncStatus
import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.setLocation
import com.renvonia.guardapp.startSignedIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferenceTest {
    @get:Rule(order = 0)
    val server = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun open(entry: String) {
        rule.startSignedIn()
        rule.click(entry)
    }

    @Test
    fun announcementsShowTheServersAndKeepThemWhenRefreshFails() {
        // Home's refresh saved the server's announcements; the screen's own refresh then fails.
        rule.startSignedIn()
        // Stopping the backend after sign-in leaves only what Home's refresh stored; the 30 s
        // timeout covers the failed connection.
        server.backend.stop()
        rule.click("Announcements")
        rule.await("Could not refresh: Cannot reach the server. Showing saved data.", timeoutMillis = 30_000)
        rule.await("The campus closes on Dec 24.", substring = true)
    }

    @Test
    fun checkpointsListCodesAndStatus() {
        open("Checkpoints")
        rule.await("Gymnasium (CP-GYM)")
        rule.await("Inactive")
        rule.click("Map")
        // No location was set in this test, so the map has no position to show.
        rule.await("Waiting for your location…")
    }

    @Test
    fun checkpointMapShowsTheGuardsPosition() {
        setLocation(14.6537, 121.0685, 12f)
        open("Checkpoints")
        rule.click("Map")
        // The ±12 m comes from the 12 m accuracy passed to setLocation.
        rule.await("You are here (±12 m)")
    }

    @Test
    fun roundShowsVisitsAndLeadsToTheCheckpointsVisits() {
        open("Round")
        rule.await("0 of 2 checkpoints visited")
        rule.click("Main Gate")
        rule.await("No visits on this date")
    }

    @Test
    fun dutiesShowActiveOnesWithTheirDates() {
        open("Duties")
        rule.await("Effective 2026-12-01")
        rule.await("Walk all checkpoints every two hours.", substring = true)
    }

    @Test
    fun scheduleShowsTheRoster() {
        open("Schedule")
        rule.await("Library night shift 22:00–06:00 (8.0 h)")
    }

    @Test
    fun handbookDownloadsOnAMissAndOpensTheCachedCopyOnAHit() {
        open("Handbook")
        rule.click("guard-handbook.pdf")
        rule.await("Opened guard-handbook.pdf")
        server.backend.stop()
        rule.click("emergency-procedures.pdf")
        // With the backend stopped, a file without a saved copy cannot be fetched; the longer
        // timeout covers the failed connection.
        rule.await("Could not download emergency-procedures.pdf", timeoutMillis = 30_000)
        // The failed open shows no file; the saved copy opens without the server.
        rule.click("guard-handbook.pdf (saved)")
        rule.await("Opened guard-handbook.pdf")
        // Each press opens the viewer, the same document twice in a row too.
        val viewer = shadowOf(rule.activity)
        // Waits for the viewer launched by the last open, then clears that record, so the next
        // check sees only a new launch.
        rule.awaitThat { viewer.peekNextStartedActivity() != null }
        viewer.clearNextStartedActivities()
        rule.click("guard-handbook.pdf (saved)")
        rule.awaitThat { viewer.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun roundVisitRule() {
        fun checkpoint(code: String, status: String = "active") =
            CheckpointEntity(1, code, null, code, null, 14.6537, 121.0685, status, true, 0)
        fun record(code: String, status: String = SyncStatus.SYNCED, latitude: Double? = 14.6537) = AttendanceRecord(
            "id", null, 1, code, AttendanceType.CHECKPOINT, null, 0, latitude, 121.0685, 5f, true, status, null,
        )
        val stops = RoundViewModel.roundOf(
            listOf(checkpoint("A"), checkpoint("B"), checkpoint("C"), checkpoint("D"), checkpoint("E", "inactive")),
            listOf(record("A"), record("B", SyncStatus.REJECTED), record("C", latitude = 14.70), record("D", latitude = null)),
            AppSettings(geofenceRadiusMeters = 100.0),
        )
        // E is inactive and gets no stop. A, synced on the spot, is visited, and B is rejected.
        // C's 14.70 is about 5.2 km north of 14.6537, past the 100 m radius. D has no position and
        // still counts.
        assertEquals(mapOf("A" to true, "B" to false, "C" to false, "D" to true), stops.associate { it.checkpoint.code to it.visited })
    }
}
