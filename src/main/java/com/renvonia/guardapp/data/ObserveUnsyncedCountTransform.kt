/*
 * Forwards each value of the DAO's observeUnsyncedCount flow for the given user id to the supplied
 * collector.
 */
package com.renvonia.guardapp.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveUnsyncedCountTransform(
    private val repository: DefaultAttendanceRepository,
) {
    suspend fun transform(
        collector: FlowCollector<Int>,
        userId: Long,
    ) {
        // Suspends while the DAO flow keeps emitting, returning only once it completes.
        collector.emitAll(repository.dao.observeUnsyncedCount(userId))
    }
}
