package com.renvonia.guardapp.core.update

import kotlinx.coroutines.flow.Flow

/**
 * 앱 업데이트 체크 관련 상태를 기억하는 저장소.
 *
 * - [dismissedVersionCode]: 닫기로 넘긴 버전
 * - [lastCheckedAt]: 마지막으로 체크한 시각
 */
interface UpdatePreferences {

    /** 닫기로 넘긴 버전 코드를 흐름으로 관찰 */
    val dismissedVersionCode: Flow<Int>

    /** 지정한 버전 코드를 닫은 것으로 기록 */
    suspend fun dismiss(versionCode: Int)

    /** 마지막 체크 시각(epochMillis) */
    suspend fun lastCheckedAt(): Long

    /** 체크 시각을 [atMillis]로 기록 */
    suspend fun markChecked(atMillis: Long)
}
