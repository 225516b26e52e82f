/*
 * Runs the data repositories over NetworkStack's shared DataStore and API against the backend that
 * BackendRule starts. The tests cover sign-out clearing only session data, a checkpoint refresh
 * replacing the cached list, a refresh whose coroutine is cancelled mid-write still completing its
 * store, settings falling back to the cached copy, and EvaluationTiming's type matching and wire
 * parsing.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.NetworkStack
import com.renvonia.guardapp.core.common.SystemClock
import com.renvonia.guardapp.core.database.CheckpointDao
import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.core.di.DatabaseModule
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.onboarding.DataStoreOnboardingPreferences
import com.renvonia.guardapp.core.security.DataStoreLockPreferences
import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.model.EvaluationTiming
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    @get:Rule
    val server = BackendRule()

    private val stack = NetworkStack()

    @Test
    fun signOutForgetsTheSessionOnly() = runBlocking {
        // The lock PIN, the onboarding flag, the profile and the token all live in the one
        // DataStore. After sign-out, the token and profile read as null while the PIN still
        // verifies and onboarding still reads as completed.
        val lock = DataStoreLockPreferences(stack.dataStore)
        val onboarding = DataStoreOnboardingPreferences(stack.dataStore)
        val profiles = DefaultProfileRepository(stack.dataStore, stack.api, stack.errors)
        onboarding.setCompleted()
        lock.savePin("1357")
        stack.auth.signIn("msantos", "patrol-8")
        assertEquals("Maria Santos", profiles.profile.first()!!.name)
        assertTrue(stack.auth.isSignedIn.first())
        stack.auth.signOut()
        assertNull(stack.tokenStore.token())
        assertNull(profiles.profile.first())
        assertFalse(stack.auth.isSignedIn.first())
        assertTrue(lock.verify("1357"))
        assertTrue(onboarding.completed.first())
    }

    @Test
    fun aRefreshStoresWhatTheServerReturnsAndDropsWhatItNoLongerDoes() = runBlocking {
        val db = DatabaseModule.database(stack.context)
        val checkpoints = DefaultCheckpointRepository(DatabaseModule.checkpointDao(db), stack.api, stack.errors, SystemClock())
        stack.auth.signIn("jdelacruz", "patrol-7")
        assertEquals(ApiResult.Success(Unit), checkpoints.refresh())
        // The backend's three checkpoints arrive in this order. Removing the backend's entry at
        // index 1, CP-LIB here, and refreshing again drops it from the cache, so a refresh
        // replaces the stored list instead of merging into it.
        assertEquals(listOf("CP-GYM", "CP-LIB", "CP-GATE"), checkpoints.checkpoints.first().map { it.code })
        server.backend.checkpoints.removeAt(1)
        checkpoints.refresh()
        assertEquals(listOf("CP-GYM", "CP-GATE"), checkpoints.checkpoints.first().map { it.code })
        // A refresh whose screen closes while it stores the list still stores it.
        val dao = DatabaseModule.checkpointDao(db)
        // cut is lateinit because the DAO wrapper has to cancel the job that will be calling it.
        lateinit var cut: Job
        val cutting = object : CheckpointDao by dao {
            // Cancels the calling job, then yields. yield throws CancellationException in a
            // cancelled coroutine, so dao.replaceAll is reached only if the repository calls
            // replaceAll in a context that ignores cancellation.
            override suspend fun replaceAll(checkpoints: List<CheckpointEntity>) {
                cut.cancel()
                yield()
                dao.replaceAll(checkpoints)
            }
        }
        server.backend.checkpoints.removeAt(0)
        // The job starts lazily so that cut is assigned before replaceAll can read it; join then
        // starts the job and waits for it.
        cut = launch(start = CoroutineStart.LAZY) { DefaultCheckpointRepository(cutting, stack.api, stack.errors, SystemClock()).refresh() }
        cut.join()
        // The entry removed from the backend is gone from the cache even though the refreshing job
        // was cancelled during the write.
        assertEquals(listOf("CP-GYM"), checkpoints.checkpoints.first().map { it.code })
        db.close()
    }

    @Test
    fun settingsFallBackToTheCachedCopyWhenTheServerFails() = runBlocking {
        val settings = DefaultSettingsRepository(DataStoreSettingsCache(stack.dataStore), stack.api, stack.errors)
        // Before any refresh the cache holds nothing, so the default AppSettings() is emitted.
        assertEquals(AppSettings(), settings.settings.first())
        stack.auth.signIn("jdelacruz", "patrol-7")
        // The backend's settings use wire keys. The first refresh caches 30, 80 and 20. The later
        // refresh fails with the server down and returns Failure, yet the cached values are still
        // emitted.
        server.backend.settings = mapOf("max_accuracy_meters" to 30.0, "geofence_radius_meters" to 80.0, "sync_interval_minutes" to 20)
        settings.refresh()
        server.backend.stop()
        assertTrue(settings.refresh() is ApiResult.Failure)
        assertEquals(AppSettings(30.0, 80.0, 20), settings.settings.first())
    }

    @Test
    fun evaluationTimingAppliesToItsType() {
        // TIME_IN and TIME_OUT apply only to their own type, while ALWAYS applies to every type.
        // fromWire accepts both lower-case and upper-case names and reads null as TIME_OUT.
        assertTrue(EvaluationTiming.TIME_IN.appliesTo(AttendanceType.TIME_IN))
        assertFalse(EvaluationTiming.TIME_IN.appliesTo(AttendanceType.TIME_OUT))
        assertFalse(EvaluationTiming.TIME_OUT.appliesTo(AttendanceType.CHECKPOINT))
        assertTrue(AttendanceType.entries.all { EvaluationTiming.ALWAYS.appliesTo(it) })
        assertEquals(EvaluationTiming.TIME_IN, EvaluationTiming.fromWire("time_in"))
        assertEquals(EvaluationTiming.ALWAYS, EvaluationTiming.fromWire("ALWAYS"))
        assertEquals(EvaluationTiming.TIME_OUT, EvaluationTiming.fromWire(null))
    }
}
