/*
 * Lets the app run against canned JSON bundled as assets. Its interceptor joins the shared
 * client's interceptor set, and NetworkModule adds it after the auth interceptor, so requests
 * reach it only after the auth step.
 */
package com.renvonia.guardapp.core.di

import android.content.Context
import com.renvonia.guardapp.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

@Module
@InstallIn(SingletonComponent::class)
object MockApiModule {
    /**
     * With BuildConfig.USE_MOCK_API on, answers each request from the asset mock/<path>.json;
     * otherwise passes every request on unchanged.
     */
    @Provides
    @IntoSet
    @Singleton
    fun mockApiInterceptor(@ApplicationContext context: Context): Interceptor = Interceptor { chain ->
        val request = chain.request()
        if (!BuildConfig.USE_MOCK_API) return@Interceptor chain.proceed(request)
        // The encoded path picks the asset; for example, a request for /api/me reads
        // mock/api/me.json. A missing asset makes open throw an IOException.
        val json = context.assets.open("mock" + request.url.encodedPath + ".json").use { it.readBytes() }
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(json.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
