/*
 * Routes the campus hosts to a configurable backend by adding an OkHttpCustomizer to the client
 * customizer set; UpdateNetworkModule also applies localBackend to its own client. A custom Dns
 * resolves campus names to the backend host, and an interceptor swaps in the port from
 * guard.backend.port. isCampus picks the hosts for both steps.
 */
package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.BuildConfig
import com.renvonia.guardapp.core.network.OkHttpCustomizer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import java.net.InetAddress
import javax.inject.Singleton
import okhttp3.Dns
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object LocalBackendModule {
    private const val DOMAIN = "campus.example"

    /**
     * Sends requests for the campus hosts to the backend host (BuildConfig.BACKEND_HOST, or the
     * system property guard.backend.host) while keeping their names for TLS; the system property
     * guard.backend.port, when set, replaces their port.
     */
    @Provides
    @IntoSet
    @Singleton
    fun localBackend(): OkHttpCustomizer = object : OkHttpCustomizer {
        override fun customize(builder: OkHttpClient.Builder) {
            builder.dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> = if (isCampus(hostname)) {
                    InetAddress.getAllByName(System.getProperty("guard.backend.host", BuildConfig.BACKEND_HOST)).toList()
                } else {
                    Dns.SYSTEM.lookup(hostname)
                }
            })
            builder.addInterceptor { chain ->
                val request = chain.request()
                // The property is read on every request. A value such as "8443" rewrites the port,
                // while an unset or non-numeric value leaves the URL unchanged.
                val port = System.getProperty("guard.backend.port")?.toIntOrNull()
                if (port == null || !isCampus(request.url.host)) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().url(request.url.newBuilder().port(port).build()).build())
                }
            }
        }
    }

    /**
     * Matches the domain itself or any subdomain. "gate.campus.example" matches, but
     * "mycampus.example" does not, because the dot is required.
     */
    private fun isCampus(host: String) = host == DOMAIN || host.endsWith(".$DOMAIN")
}
