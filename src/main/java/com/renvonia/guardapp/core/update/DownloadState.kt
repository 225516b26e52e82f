package com.renvonia.guardapp.core.update

import java.io.File

/** 다운로드 진행 상태. */
sealed interface DownloadState {
    /** 아직 시작하지 않은 상태. */
    data object Idle : DownloadState

    /**
     * 다운로드 중.
     * @param bytes  지금까지 받은 바이트 수.
     * @param total  전체 크기. 모르면 null — 그땐 %를 못 보여준다.
     */
    data class Downloading(val bytes: Long, val total: Long?) : DownloadState {
        /** 0..1. 전체 크기를 모르면 null. */
        val fraction: Float?
            get() = total?.takeIf { it > 0 }?.let { (bytes.toFloat() / it).coerceIn(0f, 1f) }
    }

    /**
     * 다운로드 완료.
     * @param apk             받은 APK 파일.
     * @param versionCode     설치할 버전.
     */
    data class Ready(val apk: File, val versionCode: Int) : DownloadState

    /** 실패. 사유를 담는다. */
    data class Failed(val reason: String) : DownloadState
}
