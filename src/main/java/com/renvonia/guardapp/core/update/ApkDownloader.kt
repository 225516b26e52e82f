package com.renvonia.guardapp.core.update

import com.renvonia.guardapp.core.di.UpdateClient
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

/** Streams an update's APK into the update cache directory and checks its SHA-256. */
@Singleton
class ApkDownloader @Inject constructor(
    private val directory: File,
    @UpdateClient private val client: OkHttpClient,
) {
    fun download(update: AppUpdate): Flow<DownloadState> = flow {
        directory.mkdirs()
        val apk = File(directory, "guard-${update.versionCode}.apk")
        val digest = MessageDigest.getInstance("SHA-256")
        try {
            client.newCall(Request.Builder().url(update.apkUrl).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    emit(DownloadState.Failed("Download failed: HTTP ${response.code}"))
                    return@flow
                }
                val body = response.body!!
                val total = body.contentLength().takeIf { it > 0 } ?: update.sizeBytes
                var bytes = 0L
                emit(DownloadState.Downloading(0, total))
                apk.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            out.write(buffer, 0, n)
                            digest.update(buffer, 0, n)
                            bytes += n
                            emit(DownloadState.Downloading(bytes, total))
                        }
                    }
                }
            }
        } catch (e: IOException) {
            apk.delete()
            emit(DownloadState.Failed("Download failed: ${e.message}"))
            return@flow
        }
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        if (update.sha256 != null && update.sha256 != actual) {
            apk.delete()
            emit(DownloadState.Failed("Checksum mismatch: expected ${update.sha256}, got $actual"))
        } else {
            emit(DownloadState.Ready(apk, update.versionCode))
        }
    }.flowOn(Dispatchers.IO)
}
