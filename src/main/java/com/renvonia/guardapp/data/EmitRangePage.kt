/*
 * Forwards each list the DAO emits for userId between fromMillis and toMillis, converted to domain
 * records, and suspends until that flow completes.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.domain.model.AttendanceRecord

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<List<AttendanceRecord>>.emitRangePage(
    repository: DefaultAttendanceRepository,
    fromMillis: Long,
    toMillis: Long,
    userId: Long,
) {
    emitAll(RangePageFlow(repository.dao.observeInRange(userId, fromMillis, toMillis)))
}
