package com.renvonia.guardapp.core.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 릴리스 매니페스트 응답의 한 항목.
 *
 * 서버는 키를 snake_case로 내보낸다.
 * 그래서 별도 변환 없이 Moshi에 그대로 들어오도록 `version_code` 등으로 이름을 고정한다.
 *
 * @property sha256                APK 무결성 대조값. 없을 수 있다.
 * @property minSupportedVersionCode 지원하는 최소 버전. 없으면 0.
 * @property sizeBytes             APK 크기. 없을 수 있어서 nullable.
 */
@JsonClass(generateAdapter = true)
data class UpdateManifestDto(
    @Json(name = "version_code") val versionCode: Int,
    @Json(name = "version_name") val versionName: String,
    @Json(name = "apk_url") val apkUrl: String,
    @Json(name = "sha256") val sha256: String? = null,
    @Json(name = "min_supported_version_code") val minSupportedVersionCode: Int = 0,
    @Json(name = "release_notes") val releaseNotes: String? = null,
    @Json(name = "size_bytes") val sizeBytes: Long? = null,
)
