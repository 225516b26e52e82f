package com.renvonia.guardapp.core.update

import com.renvonia.guardapp.core.di.UpdateClient
import com.renvonia.guardapp.core.di.UpdateManifestUrl
import com.renvonia.guardapp.core.di.UpdateVersionsUrl
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Reads the update manifest and the version list with the update client. */
@Singleton
class UpdateManifestSource @Inject constructor(
    @UpdateClient private val client: OkHttpClient,
    @UpdateManifestUrl private val manifestUrl: String,
    @UpdateVersionsUrl private val versionsUrl: String,
    moshi: Moshi,
) {
    private val manifestAdapter = moshi.adapter(UpdateManifestDto::class.java)
    private val listAdapter = moshi.adapter(UpdateManifestListDto::class.java)

    suspend fun manifest(): UpdateManifestDto =
        manifestAdapter.fromJson(get(manifestUrl)) ?: throw IOException("Empty update manifest")

    suspend fun versions(): List<UpdateManifestDto> = listAdapter.fromJson(get(versionsUrl))?.data.orEmpty()

    private suspend fun get(url: String): String = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body!!.string()
        }
    }
}
