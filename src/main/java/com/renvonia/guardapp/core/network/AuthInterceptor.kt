package com.renvonia.guardapp.core.network

import com.renvonia.guardapp.BuildConfig
import com.renvonia.guardapp.core.security.TokenStore
import com.renvonia.guardapp.core.session.SessionEvents
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the guard's bearer token to requests for the API host only, and reports a 401 to a request
 * that carried one as an expired session.
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val tokenStore: TokenStore,
    private val sessionEvents: SessionEvents,
) : Interceptor {
    /**
     * Exact host match: a subdomain of the API host gets no token.
     */
    private val apiHost = BuildConfig.API_BASE_URL.toHttpUrl().host

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // runBlocking holds the OkHttp thread while the token is read.
        val token = if (request.url.host == apiHost) runBlocking { tokenStore.token() } else null
        // Without a token no header is added, and a 401 is not reported.
        if (token == null) return chain.proceed(request)
        val response = chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        // The response still goes back to the caller after the session event.
        if (response.code == 401) sessionEvents.sessionExpired()
        return response
    }
}
