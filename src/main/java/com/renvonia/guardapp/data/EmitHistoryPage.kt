/*
 * Forwards each list from the DAO page query for userId and limit, converted to domain records,
 * and suspends until that flow ends.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.domain.model.AttendanceRecord

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<List<AttendanceRecord>>.emitHistoryPage(
    repository: DefaultAttendanceRepository,
    limit: Int,
    userId: Long,
) {
    emitAll(HistoryPageFlow(repository.dao.observePage(userId, limit)))
}
