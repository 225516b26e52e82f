/*
 * Checks the History detail and Reports screens against two kinds of records: those made on this
 * device through the attendance repository, and two the backend holds as if uploaded from another
 * device. The detail test follows a server selfie download, a record without a selfie and the
 * retry of a refused upload. The report test reads the exported PDF back with PDFBox.
 */
package com.renvonia.guardapp.feature.history

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.attendanceRepository
import com.renvonia.guardapp.await
import com.renvonia.guardapp.awaitThat
import com.renvonia.guardapp.click
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.qrPicture
import com.renvonia.guardapp.startSignedIn
import com.renvonia.guardapp.type
import java.io.File
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryReportsTest {
    /**
     * Bytes of a QR picture, stored as the first remote record's selfie.
     */
    private val remoteSelfie = qrPicture("selfie").readBytes()

    /** Records the guard made on another device: one with a selfie on the server, one without. */
    @get:Rule(order = 0)
    val server = BackendRule {
        val now = System.currentTimeMillis()
        // The stub numbers records from 1 in order, so this is record 1, with a selfie URL, and
        // the next is record 2, with none. Captured a minute and half a minute ago, both fall on
        // today.
        addRecord("jdelacruz", mapOf("client_id" to "remote-1", "checkpoint_id" to 2, "checkpoint_code" to "CP-LIB", "type" to "checkpoint", "captured_at" to now - 60_000, "duties_acknowledged" to true), remoteSelfie)
        addRecord("jdelacruz", mapOf("client_id" to "remote-2", "checkpoint_id" to 1, "checkpoint_code" to "CP-GATE", "type" to "time_out", "captured_at" to now - 30_000, "duties_acknowledged" to true), null)
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun capture(code: String) = runBlocking {
        // One byte, since the backend refuses an empty selfie.
        val selfie = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        rule.attendanceRepository().record(1, code, AttendanceType.TIME_IN, selfie.path, LocationFix(14.6537, 121.0685, 5f), null, emptyMap())
    }

    @Test
    fun historyListsLocalAndServerRecords() {
        rule.startSignedIn()
        capture("CP-GATE")
        rule.click("History")
        rule.await("Time in · CP-GATE")
        rule.await("Checkpoint visit · CP-LIB")
        rule.await("Time out · CP-GATE")
    }

    @Test
    fun detailDownloadsARemoteSelfieSaysWhenThereIsNoneAndRetriesARejectedRecord() {
        rule.startSignedIn()
        rule.click("History")
        rule.click("Checkpoint visit · CP-LIB")
        rule.await("Synced")
        // The selfie comes from the backend's /files/selfies/ URL, so the wait allows up to 20 s
        // for it to appear.
        rule.waitUntil(20_000) { runCatching { rule.onNodeWithContentDescription("Selfie").assertExists() }.isSuccess }
        rule.activity.onBackPressedDispatcher.let { rule.runOnUiThread { it.onBackPressed() } }
        rule.click("Time out · CP-GATE")
        rule.await("No selfie for this record")
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // CP-GYM is recorded as a time in, which the test expects the backend to refuse, so the
        // record shows as Rejected.
        capture("CP-GYM")
        rule.click("Rejected")
        rule.click("Retry upload")
        // The stub logs each request as method and path. The records seeded above were never
        // posted, so the two POSTs are the first upload and the retry.
        rule.awaitThat { server.backend.requests.count { it == "POST /api/attendance" } == 2 }
        rule.await("Rejected")
    }

    @Test
    fun aReportListsTheRangesRecordsAndAnEmptyRangeSaysSo() {
        rule.startSignedIn()
        rule.click("Reports")
        // The default range holds the two server records; this test captures nothing on the
        // device.
        rule.await("2 records", substring = true)
        rule.click("Export PDF")
        rule.await("Report ready: 2 records")
        // single() fails the test unless the reports folder holds exactly one file, the one just
        // exported.
        val pdf = File(rule.activity.cacheDir, "reports").listFiles()!!.single()
        val text = Loader.loadPDF(pdf).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Guard: Juan Dela Cruz (SG-0007)"))
        assertTrue(text, text.contains("CP-LIB  checkpoint"))
        assertTrue(text, text.contains("CP-GATE  time_out"))
        rule.onNodeWithText("From").performTextReplacement("2020-01-01")
        rule.onNodeWithText("To").performTextReplacement("2020-01-31")
        rule.click("Show range")
        rule.await("0 records", substring = true)
        rule.click("Export PDF")
        // An empty range yields a message instead of a file.
        rule.await("Nothing to report for this range")
    }
}
