/*
 * Keeps handbook documents in the app cache directory and downloads each one on its first open,
 * using the shared client. open and isCached derive the same path through fileFor, so isCached
 * turns true once open has finished a download.
 */
package com.renvonia.guardapp.core.media

import android.content.Context
import com.renvonia.guardapp.core.network.dto.DocumentDto
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Handbook documents kept on the device after their first download. */
@Singleton
class DocumentCache @Inject constructor(
    @ApplicationContext private val context: Context,
    private val client: OkHttpClient,
) {
    /** The cached copy, downloading it first on a miss; null if that download fails. */
    suspend fun open(document: DocumentDto): File? = withContext(Dispatchers.IO) {
        val file = fileFor(document)
        if (file.isFile) return@withContext file
        try {
            client.newCall(Request.Builder().url(document.url).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext null
                // The download goes to a .part file that is then renamed into place, so an
                // interrupted copy never looks cached to isFile.
                val part = File(file.path + ".part")
                part.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                if (part.renameTo(file)) file else null
            }
        } catch (_: IOException) {
            null
        }
    }

    fun isCached(document: DocumentDto): Boolean = fileFor(document).isFile

    private fun fileFor(document: DocumentDto): File {
        val name = document.filename ?: document.url.substringAfterLast('/').ifEmpty { "document" }
        // Folders are named by the URL's unsigned hash, so a hash of -1 gives 4294967295. Two URLs
        // with the same file name land in different folders unless their hashes collide.
        val dir = File(context.cacheDir, "documents/${document.url.hashCode().toUInt()}").apply { mkdirs() }
        return File(dir, name)
    }
}
