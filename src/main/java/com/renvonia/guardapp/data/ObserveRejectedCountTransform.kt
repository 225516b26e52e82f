/*
 * Pipes the DAO's observeRejectedCount flow for the given user id into the supplied collector,
 * emitting every count it produces.
 */
package com.renvonia.guardapp.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveRejectedCountTransform(
    private val repository: DefaultAttendanceRepository,
) {
    suspend fun transform(
        collector: FlowCollector<Int>,
        userId: Long,
    ) {
        // emitAll collects the DAO flow until it completes or the caller is cancelled.
        collector.emitAll(repository.dao.observeRejectedCount(userId))
    }
}
