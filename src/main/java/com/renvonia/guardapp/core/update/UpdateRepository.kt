package com.renvonia.guardapp.core.update

import kotlinx.coroutines.flow.StateFlow

/** 앱 업데이트 확인과 그 결과 상태를 제공하는 저장소 */
interface UpdateRepository {
    /** 현재 업데이트 상태 */
    val status: StateFlow<UpdateStatus>

    /** 확인된 업데이트 목록 */
    val available: StateFlow<List<AppUpdate>>

    /** 업데이트 확인 중이면 true */
    val isChecking: StateFlow<Boolean>

    /** 업데이트 확인. [force]가 true면 강제로 확인한다. */
    suspend fun check(force: Boolean = false): CheckOutcome

    /** 지정한 업데이트를 닫은 것으로 처리 */
    suspend fun dismiss(update: AppUpdate)
}
