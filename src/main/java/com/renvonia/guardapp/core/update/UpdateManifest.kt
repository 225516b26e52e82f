package com.renvonia.guardapp.core.update

/**
 * DTO → 도메인 변환.
 *
 * 값 정규화를 여기서 한다:
 *  - sha256은 trim + 소문자. 빈 문자열은 null.
 *  - release_notes는 trim, 빈 문자열은 null.
 *  - size_bytes는 0 이하를 null로.
 */
fun UpdateManifestDto.toAppUpdate(): AppUpdate {
    return AppUpdate(
        versionCode = versionCode,
        versionName = versionName,
        apkUrl = apkUrl,
        // For example, " AB12 " becomes "ab12". A blank value becomes null, which means no hash is
        // available to check against.
        sha256 = sha256?.trim()?.lowercase()?.takeIf { it.isNotEmpty() },
        releaseNotes = releaseNotes?.trim()?.ifEmpty { null },
        sizeBytes = sizeBytes?.takeIf { it > 0 },
    )
}
