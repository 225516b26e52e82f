package com.renvonia.guardapp

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.renvonia.guardapp.stubs.AndroidKeyStoreStandIn
import com.renvonia.guardapp.stubs.GuardBackend
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver

/**
 * Starts the backend stand-in and registers the keystore stand-in around each test, with the
 * host's network online.
 *
 * It also does what Robolectric leaves undone of the manifest's androidx.startup provider: the
 * provider is created before the application context exists and so defers its initializers, and
 * library singletons outlive each test's Application. So the first test runs the provider's
 * onCreate again, and later ones attach the process lifecycle to their new Application; likewise
 * WorkManager's instance and FileProvider's paths are dropped.
 */
/** [configure] changes the stand-in's data before the app starts. */
class BackendRule(private val configure: GuardBackend.() -> Unit = {}) : ExternalResource() {
    // Set in before(), so reading it earlier throws.
    lateinit var backend: GuardBackend

    override fun before() {
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (AppInitializer.getInstance(app).isEagerlyInitialized(ProcessLifecycleInitializer::class.java)) {
            ProcessLifecycleInitializer().create(app)
        } else {
            // Null when nothing is registered under that authority, and then nothing runs.
            ShadowContentResolver.getProvider(Uri.parse("content://com.renvonia.guardapp.androidx-startup"))?.onCreate()
        }
        goOnline()
        // A new process has no WorkManager yet: the next getInstance builds it from this test's
        // GuardApplication (its Configuration.Provider), not from an earlier test's.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            // Static fields, hence the null receiver.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        // FileProvider keeps the paths of the first test's app directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Robolectric names no process, so WorkManager would take this one for a secondary process.
        ShadowApplication.setProcessName(app.packageName)
        // The package name is the default process name of an app's main process.
        app.applicationInfo.processName = app.packageName
        backend = GuardBackend().apply(configure).start()
    }

    override fun after() {
        backend.stop()
    }
}
