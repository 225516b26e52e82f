/*
 * Drives the client chain from NetworkStack against the backend that BackendRule starts for each
 * test. The tests cover a sign-in that stores a token and authenticates later calls, the mapping
 * of HTTP and connection errors into ApiResult.Failure, and a refused token that raises the
 * session-expired event. JUnit makes a new instance for each test, so every test gets a fresh
 * stack and a fresh backend.
 */
package com.renvonia.guardapp.core.network

import com.renvonia.guardapp.BackendRule
import com.renvonia.guardapp.NetworkStack
import com.renvonia.guardapp.core.network.dto.CheckpointDto
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's network stack as NetworkModule builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    @get:Rule
    val server = BackendRule()

    private val stack = NetworkStack()
    private val sessionEvents = stack.sessionEvents
    private val tokenStore = stack.tokenStore
    private val api = stack.api
    private val errors = stack.errors
    private val auth = stack.auth

    @Test
    fun signInStoresTheTokenAndAuthenticatesLaterCalls() = runBlocking {
        val result = auth.signIn("jdelacruz", "patrol-7")
        assertEquals("Juan Dela Cruz", (result as ApiResult.Success).value.name)
        assertNotNull(tokenStore.token())
        // CheckpointDto's adapter reads the stand-in's list, defaults included.
        val checkpoints = errors.call { api.checkpoints(1).data }
        assertEquals(
            CheckpointDto(1, "CP-GATE", "main-gate", "Main Gate", "North entrance", 14.6537, 121.0685, "active", true),
            (checkpoints as ApiResult.Success).value.first(),
        )
    }

    @Test
    fun failuresBecomeApiResultFailures() = runBlocking {
        // Wrong credentials and an unauthenticated call both come back as 401 failures carrying
        // the server's message. Once the backend is stopped, the connection error becomes a
        // failure built from a message alone.
        assertEquals(ApiResult.Failure("Invalid username or password", 401), auth.signIn("jdelacruz", "wrong"))
        assertEquals(ApiResult.Failure("Unauthenticated", 401), errors.call { api.profile() })
        server.backend.stop()
        assertEquals(ApiResult.Failure("Cannot reach the server"), errors.call { api.profile() })
    }

    @Test
    fun aRefusedTokenIsReportedAsAnExpiredSession() = runBlocking {
        auth.signIn("jdelacruz", "patrol-7")
        server.backend.expireTokens()
        // The collector is started and given a turn with yield before the call, so it is already
        // subscribed when the interceptor reports the 401.
        val expired = async { sessionEvents.expired.first() }
        yield()
        assertEquals(401, (errors.call { api.profile() } as ApiResult.Failure).code)
        assertEquals(Unit, expired.await())
        // The profile call is the last request the backend saw, so the 401 was followed by no
        // retry or further request.
        assertTrue(server.backend.requests.last() == "GET /api/me")
    }
}
