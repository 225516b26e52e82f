/*
 * Runs DefaultUpdateRepository against the backend's release manifest, using in-memory preferences
 * and a clock that the test advances by hand, so throttling and dismissal can be followed step by
 * step. The installed version is fixed at 10. release() rewrites the backend's release before the
 * check that follows it.
 */
package com.renvonia.guardapp.core.update

import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.di.NetworkModule
import com.renvonia.guardapp.core.di.UpdateNetworkModule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateRepositoryTest {
    @get:Rule
    val server = BackendRule()

    /**
     * Holds the dismissed version and the last check time in fields for this one test, so they
     * reset with each test instance.
     */
    private class MemoryPreferences : UpdatePreferences {
        override val dismissedVersionCode = MutableStateFlow(0)
        var checkedAt = 0L
        override suspend fun dismiss(versionCode: Int) { dismissedVersionCode.value = versionCode }
        override suspend fun lastCheckedAt() = checkedAt
        override suspend fun markChecked(atMillis: Long) { checkedAt = atMillis }
    }

    private var now = 1_000_000_000L
    private val preferences = MemoryPreferences()
    private val repository = DefaultUpdateRepository(
        UpdateManifestSource(
            UpdateNetworkModule.updateClient(), UpdateNetworkModule.updateManifestUrl(),
            UpdateNetworkModule.updateVersionsUrl(), NetworkModule.moshi(),
        ),
        preferences,
        object : Clock { override fun nowMillis() = now },
        installedVersionCode = 10,
    )

    private fun release(code: Int, min: Int = 0) {
        server.backend.release = server.backend.release.copy(versionCode = code, versionName = "v$code", minSupportedVersionCode = min)
    }

    @Test
    fun decidesFromTheManifestAndThrottlesQuietChecks() = runBlocking {
        release(10)
        // Version 10 equals the installed 10, so the forced check reports UpToDate and stores the
        // check time. The next unforced check, with the clock unmoved, is Throttled even though
        // version 11 is now out.
        assertEquals(CheckOutcome.Checked(UpdateStatus.UpToDate), repository.check(force = true))
        release(11)
        assertEquals(CheckOutcome.Throttled, repository.check(force = false))
        val available = repository.check(force = true) as CheckOutcome.Checked
        assertEquals(11, (available.status as UpdateStatus.Available).update.versionCode)
        assertEquals(listOf(11), repository.available.value.map { it.versionCode })
        repository.dismiss(available.status.let { (it as UpdateStatus.Available).update })
        // The dismissal quiets the check on start only; a check the guard asks for still reports it.
        now += 7 * 60 * 60 * 1000L
        // Seven hours on, the unforced check runs instead of being throttled, but it reports 11 as
        // up to date because 11 was dismissed.
        assertEquals(CheckOutcome.Checked(UpdateStatus.UpToDate), repository.check(force = false))
        assertEquals(available, repository.check(force = true))
        now += 7 * 60 * 60 * 1000L
        // A minimum supported version of 11 is above the installed 10, so even an unforced check
        // reports Required rather than Available.
        release(12, min = 11)
        assertEquals(12, ((repository.check(force = false) as CheckOutcome.Checked).status as UpdateStatus.Required).update.versionCode)
        server.backend.stop()
        // With the server down, a forced check returns Failed instead of throwing.
        assertEquals(true, repository.check(force = true) is CheckOutcome.Failed)
    }
}
