/*
 * Covers the Account tab: the guard's details and upload queue counts, the app lock switch across
 * leaving and returning, and sign-out handing the device to another guard. capture writes records
 * straight into the attendance repository. returnToApp stops and resumes the activity to bring up
 * the lock.
 */
package com.renvonia.guardapp.feature.account

import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.attendanceRepository
import com.renvonia.guardapp.await
import com.renvonia.guardapp.awaitThat
import com.renvonia.guardapp.awaitRefreshed
import com.renvonia.guardapp.click
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.signIn
import com.renvonia.guardapp.startSignedIn
import com.renvonia.guardapp.type
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule(order = 0)
    val server = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun capture(code: String) = runBlocking {
        // The selfie file holds one byte because the backend refuses an empty selfie.
        val selfie = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        rule.attendanceRepository().record(1, code, AttendanceType.CHECKPOINT, selfie.path, null, null, emptyMap())
    }

    private fun returnToApp() {
        val scenario = rule.activityRule.scenario
        // Moving to CREATED stops the activity as if the guard left. Idling the main looper for a
        // second runs the work posted meanwhile, before RESUMED brings the activity back.
        scenario.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    @Test
    fun showsTheGuardAndTheQueue() {
        rule.startSignedIn()
        capture("CP-GYM")
        rule.click("Account")
        rule.await("Juan Dela Cruz")
        rule.await("SG-0007 · Main Gate")
        // The CP-GYM upload ends rejected rather than pending.
        rule.await("Rejected: 1")
        // With the backend stopped, the CP-LIB upload cannot go through, so it stays pending.
        server.backend.stop()
        capture("CP-LIB")
        rule.await("Pending: 1")
    }

    private fun awaitLockSwitch(on: Boolean) = rule.awaitThat {
        // runCatching turns a failed on/off assertion, or a missing node, into false, so awaitThat
        // keeps polling.
        runCatching { rule.onNodeWithText("App lock").apply { if (on) assertIsOn() else assertIsOff() } }.isSuccess
    }

    @Test
    fun lockOnLeadsToSetupAndLocksOnReturnLockOffDoesNot() {
        rule.startSignedIn()
        rule.click("Account")
        rule.click("App lock")
        rule.type("PIN", "8642")
        rule.type("Confirm PIN", "8642")
        rule.click("Save PIN")
        rule.await("Hello,", substring = true)
        // With the lock on, returning asks for the PIN before anything else.
        returnToApp()
        rule.type("PIN", "8642")
        rule.click("Unlock")
        rule.click("Account")
        awaitLockSwitch(on = true)
        rule.click("App lock")
        // Leaving the app locks it until the PIN is dropped, which the switch shows.
        awaitLockSwitch(on = false)
        returnToApp()
        rule.await("Sign out")
    }

    @Test
    fun signOutReturnsToLoginAndTheNextGuardSeesNoneOfTheRecords() {
        rule.startSignedIn()
        capture("CP-LIB")
        rule.click("History")
        rule.await("Checkpoint visit · CP-LIB")
        rule.click("Account")
        rule.click("Sign out")
        rule.await("Guard sign in")
        rule.signIn("msantos", "patrol-8")
        rule.await("Hello, Maria Santos")
        // Waits for the new guard's data before opening History, so the empty list is not just a
        // list still loading.
        rule.awaitRefreshed()
        rule.click("History")
        // CP-LIB was recorded by the previous guard on this device; the new guard's history must
        // not show it.
        rule.await("No attendance recorded yet")
    }
}
