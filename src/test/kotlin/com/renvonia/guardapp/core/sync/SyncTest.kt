/*
 * Signs in through the UI, records attendance directly through the repository held by the Account
 * screen's model, then checks how the sync worker uploads, rejects or retries that record, using
 * both the History screen and the backend's stored records. BackendRule must run before the
 * compose rule so the backend and the WorkManager reset exist when MainActivity starts.
 * statusTransitionRules checks the worker's pure helpers without any UI.
 */
package com.renvonia.guardapp.core.sync

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.attendanceRepository
import com.renvonia.guardapp.await
import com.renvonia.guardapp.click
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.startSignedIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The real worker, created by the app's HiltWorkerFactory through WorkManager, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @get:Rule(order = 0)
    val server = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Records for user 1 with the given code and type, a three-byte selfie file, a fixed location
     * fix and one evaluation answer for question 2, and returns the repository's String result.
     */
    private fun capture(code: String, type: AttendanceType = AttendanceType.CHECKPOINT): String = runBlocking {
        val selfie = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        rule.attendanceRepository().record(1, code, type, selfie.path, LocationFix(14.6537, 121.0685, 5f), 2, mapOf(2L to true))
    }

    @Test
    fun aSubmittedRecordReachesTheServerAndShowsAsSynced() {
        rule.startSignedIn()
        capture("CP-GATE", AttendanceType.TIME_IN)
        rule.click("History")
        rule.await("Synced")
        val stored = server.backend.records.single()
        assertEquals("time_in", stored["type"])
        // The evaluation answers reach the server as a JSON string of question_id and answer
        // pairs, and the stored selfie bytes match the three written.
        assertEquals("""[{"question_id":2,"answer":true}]""", stored["evaluations"])
        assertTrue(server.backend.selfie(stored["id"] as Long)!!.contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun aRecordTheServerRefusesShowsAsRejectedWithItsReason() {
        rule.startSignedIn()
        // The backend refuses CP-GYM as inactive, so the record appears under Rejected with the
        // server's reason and the backend stores nothing.
        capture("CP-GYM")
        rule.click("History")
        rule.click("Rejected")
        rule.await("Checkpoint Gymnasium is not active")
        assertTrue(server.backend.records.isEmpty())
    }

    @Test
    fun withTheServerDownARecordWaitsAndGoesUpOnTheNextRun() {
        rule.startSignedIn()
        server.backend.stop()
        capture("CP-LIB")
        rule.click("History")
        rule.click("Pending")
        // The longer timeout leaves room for the failed upload attempt to finish before its error
        // shows on the Pending tab.
        rule.await("Cannot reach the server", timeoutMillis = 30_000)
        server.backend.start()
        // Sleeping past the first backoff makes the record due again, so the manual sync started
        // from Account uploads it.
        Thread.sleep(AttendanceSyncWorker.FIRST_BACKOFF_MILLIS + 500)
        rule.click("Account")
        rule.click("Sync now")
        rule.click("History")
        rule.await("Synced")
        assertEquals(1, server.backend.records.size)
    }

    @Test
    fun statusTransitionRules() {
        // Only 422 and 409 count as refusals; 401, 429, 500 and a missing status do not.
        assertTrue(AttendanceSyncWorker.isRefusal(422))
        assertTrue(AttendanceSyncWorker.isRefusal(409))
        assertFalse(AttendanceSyncWorker.isRefusal(401))
        assertFalse(AttendanceSyncWorker.isRefusal(429))
        assertFalse(AttendanceSyncWorker.isRefusal(500))
        assertFalse(AttendanceSyncWorker.isRefusal(null))
        // The backoff doubles with each attempt: 10 000 ms at attempt 0 and 10 000 × 2² = 40 000
        // ms at attempt 2. By attempt 30 the doubled value is far past one hour, so the result is
        // capped at 3 600 000 ms.
        assertEquals(10_000L, AttendanceSyncWorker.backoffMillis(0))
        assertEquals(40_000L, AttendanceSyncWorker.backoffMillis(2))
        assertEquals(60 * 60_000L, AttendanceSyncWorker.backoffMillis(30))
    }
}
