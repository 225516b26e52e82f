package com.renvonia.guardapp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

typealias AppRule = AndroidComposeTestRule<*, MainActivity>

/** Waits until a node with [text] shows, letting the app's background work run meanwhile. */
fun AppRule.await(text: String, substring: Boolean = false) {
    waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }
}

fun AppRule.click(text: String) {
    await(text)
    onNodeWithText(text).performClick()
}

fun AppRule.type(field: String, value: String) {
    await(field)
    onNodeWithText(field).performTextInput(value)
}

/** From a fresh install: onboarding, then the login screen. */
fun AppRule.finishOnboarding() {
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
    click("Not now")
    await("Hello,", substring = true)
}
