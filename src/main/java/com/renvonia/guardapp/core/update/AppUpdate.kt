package com.renvonia.guardapp.core.update

/** An installable version of the app. */
data class AppUpdate(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val sha256: String?,
    val releaseNotes: String?,
    val sizeBytes: Long?,
)
