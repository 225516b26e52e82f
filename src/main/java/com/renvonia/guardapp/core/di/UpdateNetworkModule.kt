package com.renvonia.guardapp.core.di

import android.content.Context
import com.renvonia.guardapp.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * The qualifiers keep this client and these strings apart from the unqualified OkHttpClient and
 * from any other String binding.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UpdateClient

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UpdateManifestUrl

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UpdateVersionsUrl

/**
 * updateClient makes its own customizer instance, not the one in the API client's set. The URL and
 * directory providers are unscoped and run on each injection.
 */
@Module
@InstallIn(SingletonComponent::class)
object UpdateNetworkModule {
    /** No token and no mock answers; only the route to the backend host, as the API client has. */
    @Provides
    @Singleton
    @UpdateClient
    fun updateClient(): OkHttpClient =
        OkHttpClient.Builder().apply { LocalBackendModule.localBackend().customize(this) }.build()

    @Provides
    @UpdateManifestUrl
    fun updateManifestUrl(): String = BuildConfig.UPDATE_MANIFEST_URL

    @Provides
    @UpdateVersionsUrl
    fun updateVersionsUrl(): String = BuildConfig.UPDATE_VERSIONS_URL

    /** Inside the cache dir, under the FileProvider's "updates" path. */
    @Provides
    fun updateCacheDir(@ApplicationContext context: Context): File = File(context.cacheDir, "updates")

    /**
     * An unqualified Int binding: any other unqualified Int in the graph would conflict with it.
     */
    @Provides
    fun installedVersionCode(): Int = BuildConfig.VERSION_CODE
}
