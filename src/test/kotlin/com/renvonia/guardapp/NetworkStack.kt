/*
 * Builds the app's network and session objects by calling the dependency modules' provider
 * functions directly, with no injection component. One DataStore backs both the token store and
 * the auth repository. The token store and SessionEvents feed AuthInterceptor, and ApiErrorMapper
 * shares the same Moshi that Retrofit parses with.
 */
package com.renvonia.guardapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvonia.guardapp.core.di.LocalBackendModule
import com.renvonia.guardapp.core.di.MockApiModule
import com.renvonia.guardapp.core.di.NetworkModule
import com.renvonia.guardapp.core.di.SecurityProvidesModule
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.AuthInterceptor
import com.renvonia.guardapp.core.security.KeystoreTokenStore
import com.renvonia.guardapp.core.session.SessionEvents
import com.renvonia.guardapp.data.DefaultAuthRepository

/** The app's network and session objects, built by its own modules as the component builds them. */
class NetworkStack {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val dataStore = SecurityProvidesModule.sessionDataStore(context)
    val sessionEvents = SessionEvents()
    val tokenStore = KeystoreTokenStore(dataStore)
    val moshi = NetworkModule.moshi()
    /**
     * The chain is assembled inside out: the OkHttp client gets the auth interceptor plus
     * one-element sets from the mock API and local backend modules, Retrofit wraps that client
     * with the shared Moshi, and the API is created from Retrofit.
     */
    val api = NetworkModule.guardApi(
        NetworkModule.retrofit(
            NetworkModule.okHttpClient(
                AuthInterceptor(tokenStore, sessionEvents),
                setOf(MockApiModule.mockApiInterceptor(context)),
                setOf(LocalBackendModule.localBackend()),
            ),
            moshi,
        ),
    )
    val errors = ApiErrorMapper(moshi)
    val auth = DefaultAuthRepository(api, tokenStore, dataStore, errors)
}
