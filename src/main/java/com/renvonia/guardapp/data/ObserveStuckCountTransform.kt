/*
 * Feeds the caller's collector with every count from the DAO's observeStuckCount flow for the
 * given user id.
 */
package com.renvonia.guardapp.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveStuckCountTransform(
    private val repository: DefaultAttendanceRepository,
) {
    suspend fun transform(
        collector: FlowCollector<Int>,
        userId: Long,
    ) {
        // Suspends here, collecting the DAO flow, until it completes or is cancelled.
        collector.emitAll(repository.dao.observeStuckCount(userId))
    }
}
