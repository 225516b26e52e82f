/*
 * Checks that the Application which Robolectric builds from the manifest gives WorkManager a
 * configuration whose worker factory is the very object it was injected with.
 */
package com.renvonia.guardapp

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuardApplicationTest {
    @Test
    fun manifestApplicationInjectsTheWorkerFactoryIntoWorkManagersConfiguration() {
        val app = ApplicationProvider.getApplicationContext<GuardApplication>()
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
    }
}
