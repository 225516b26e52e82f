/*
 * Assembles the networking chain as singletons: the OkHttpClient feeds Retrofit, which decodes
 * JSON through Moshi and creates the GuardApi implementation. Customizers run after every
 * interceptor from the set has been added. An interceptor that a customizer adds, such as the
 * campus port rewrite, therefore comes after the mock interceptor and sees only the requests it
 * passes on.
 */
package com.renvonia.guardapp.core.di

import com.renvonia.guardapp.BuildConfig
import com.renvonia.guardapp.core.network.AuthInterceptor
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.network.OkHttpCustomizer
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /** The shared, authenticated client: the auth interceptor, then the others, then the customizers. */
    @Provides
    @Singleton
    fun okHttpClient(
        authInterceptor: AuthInterceptor,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        customizers: Set<@JvmSuppressWildcards OkHttpCustomizer>,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .apply { customizers.forEach { it.customize(this) } }
        .build()

    @Provides
    @Singleton
    fun moshi(): Moshi = Moshi.Builder().build()

    /**
     * Paths in GuardApi resolve against this base URL, which Retrofit requires to end in a slash.
     */
    @Provides
    @Singleton
    fun retrofit(client: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_BASE_URL)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun guardApi(retrofit: Retrofit): GuardApi = retrofit.create(GuardApi::class.java)
}
