/*
 * Tests the app's shell: onboarding, sign-in, app lock, token expiry and tab navigation, all
 * driven through MainActivity against the backend stub. It also tests AuthGateViewModel.decide,
 * which maps the onboarding, session and lock flags to one AuthState;
 * gateDecidesFromOnboardingSessionAndLock checks that decision table directly.
 */
package com.renvonia.guardapp.ui

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.lifecycle.Lifecycle
import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.MainActivity
import com.renvonia.guardapp.await
import com.renvonia.guardapp.click
import com.renvonia.guardapp.finishOnboarding
import com.renvonia.guardapp.signIn
import com.renvonia.guardapp.startSignedIn
import com.renvonia.guardapp.type
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @get:Rule(order = 0)
    val server = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun freshInstallShowsOnboardingThenLogin() {
        rule.await("Scan checkpoints")
        rule.finishOnboarding()
    }

    @Test
    fun signInChecksFieldsThenShowsTheServersRefusalThenSucceeds() {
        rule.finishOnboarding()
        rule.click("Sign in")
        rule.await("Enter your username and password")
        // Empty fields are caught on the device: the stub logs each request as method and path,
        // and none reached the login endpoint.
        assertFalse(server.backend.requests.any { it.contains("auth/login") })
        rule.signIn(password = "wrong")
        // The stub answers a wrong password with 401 and this message, which the screen shows.
        rule.await("Invalid username or password")
        rule.onNodeWithText("Password").performTextClearance()
        rule.type("Password", "patrol-7")
        rule.click("Sign in")
        // A first sign-in leads to lock setup, not Home.
        rule.await("Set up app lock")
    }

    @Test
    fun appLockAsksForThePinOnReturn() {
        rule.finishOnboarding()
        rule.signIn()
        rule.type("PIN", "2468")
        rule.type("Confirm PIN", "2468")
        rule.click("Save PIN")
        rule.await("Hello,", substring = true)
        val scenario = rule.activityRule.scenario
        // Stopping the activity, running the main looper for a second and resuming it imitates
        // leaving the app and coming back, which brings up the lock.
        scenario.moveToState(Lifecycle.State.CREATED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scenario.moveToState(Lifecycle.State.RESUMED)
        rule.await("App locked")
        rule.type("PIN", "1111")
        rule.click("Unlock")
        rule.await("Wrong PIN")
        rule.type("PIN", "2468")
        rule.click("Unlock")
        rule.await("Hello,", substring = true)
    }

    @Test
    fun aRefusedTokenReturnsToLogin() {
        rule.startSignedIn()
        // expireTokens empties the stub's token table, so the request Refresh makes next gets 401
        // Unauthenticated.
        server.backend.expireTokens()
        rule.click("Refresh")
        rule.await("Guard sign in")
    }

    @Test
    fun tabsSwitchScreens() {
        rule.startSignedIn()
        rule.click("History")
        rule.await("No attendance recorded yet")
        rule.click("Reports")
        rule.await("Export PDF")
        rule.click("Account")
        rule.await("Sign out")
        rule.onNodeWithContentDescription("Scan").performClick()
        rule.await("Scan a checkpoint")
        rule.click("Home")
        rule.await("Active duties", substring = true)
    }

    @Test
    fun gateDecidesFromOnboardingSessionAndLock() {
        fun decide(onboarded: Boolean = true, signedIn: Boolean = true, setupDone: Boolean = true, enabled: Boolean = false, locked: Boolean = true) =
            AuthGateViewModel.decide(onboarded, signedIn, setupDone, enabled, locked)
        // Onboarding comes first even though the session is also missing.
        assertEquals(AuthState.Onboarding, decide(onboarded = false, signedIn = false))
        assertEquals(AuthState.SignedOut, decide(signedIn = false))
        assertEquals(AuthState.NeedsLockSetup, decide(setupDone = false))
        // Locked needs both the lock enabled and the locked flag.
        assertEquals(AuthState.Locked, decide(enabled = true, locked = true))
        assertEquals(AuthState.SignedIn, decide(enabled = true, locked = false))
        // With the lock disabled, the locked flag is ignored.
        assertEquals(AuthState.SignedIn, decide(enabled = false, locked = true))
    }
}
