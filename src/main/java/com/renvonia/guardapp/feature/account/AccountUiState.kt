package com.renvonia.guardapp.feature.account

import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.domain.model.GuardProfile

/** 계정·큐·설정을 한 번에 묶은 화면 상태. 설정은 기본값으로 시작한다. */
data class AccountUiState(
    val profile: GuardProfile? = null,
    val lockEnabled: Boolean = false,
    val isOnline: Boolean = true,
    val pendingCount: Int = 0,
    /** 멈춘(stuck) 송신 건수. */
    val stuckCount: Int = 0,
    /** 거절된 송신 건수. */
    val rejectedCount: Int = 0,
    val isSyncing: Boolean = false,
    val settings: AppSettings = AppSettings(),
) {
    /** 대기 중이거나 멈춘 송신 건이 있으면 true. */
    val hasQueue: Boolean get() = pendingCount > 0 || stuckCount > 0
}
