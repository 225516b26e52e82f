package com.renvonia.guardapp.core.update

/** 앱 업데이트 상태. */
sealed interface UpdateStatus {
    /** 아직 확인 전. */
    data object Unknown : UpdateStatus

    /** 최신 버전이다. */
    data object UpToDate : UpdateStatus

    /** 업데이트가 있지만 강제 설치가 아니다. */
    data class Available(val update: AppUpdate) : UpdateStatus

    /** 강제 설치가 필요한 업데이트다. */
    data class Required(val update: AppUpdate) : UpdateStatus
}
