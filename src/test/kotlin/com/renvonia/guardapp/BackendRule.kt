package com.renvonia.guardapp

import com.renvonia.guardapp.stubs.AndroidKeyStoreStandIn
import com.renvonia.guardapp.stubs.GuardBackend
import org.junit.rules.ExternalResource

/** Starts the backend stand-in and registers the keystore stand-in around each test. */
class BackendRule : ExternalResource() {
    lateinit var backend: GuardBackend

    override fun before() {
        AndroidKeyStoreStandIn.install()
        backend = GuardBackend().start()
    }

    override fun after() {
        backend.stop()
    }
}
