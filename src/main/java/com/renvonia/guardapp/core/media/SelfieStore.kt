/*
 * Resolves a record's selfie to a readable file. A local path is used as it is when the file
 * exists, and an http or https URL is downloaded once into cache/selfies under the record's id.
 * Later calls for the same record reuse that copy without fetching again.
 */
package com.renvonia.guardapp.core.media

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Finds a record's selfie: the local file, or a remote one downloaded once into the cache. */
@Singleton
class SelfieStore @Inject constructor(
    @ApplicationContext private val context: Context,
    private val client: OkHttpClient,
) {
    fun isRemote(path: String?): Boolean =
        path != null && (path.startsWith("https://") || path.startsWith("http://"))

    /** The file, or null when there is none or the download failed. */
    suspend fun resolve(recordId: String, path: String?): File? = withContext(Dispatchers.IO) {
        when {
            path == null -> null
            !isRemote(path) -> File(path).takeIf { it.isFile }
            else -> {
                // The cache name depends only on recordId, so record 42 maps to selfies/42.jpg
                // whatever its URL.
                val cached = File(File(context.cacheDir, "selfies").apply { mkdirs() }, "$recordId.jpg")
                if (cached.isFile) cached else download(path, cached)
            }
        }
    }

    private fun download(url: String, target: File): File? = try {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            // Writing to a .part file and renaming it keeps a failed download from being taken for
            // a cached selfie on the next call.
            val part = File(target.path + ".part")
            part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            if (part.renameTo(target)) target else null
        }
    } catch (_: IOException) {
        null
    }
}
