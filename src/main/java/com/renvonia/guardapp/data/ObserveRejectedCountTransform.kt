package com.renvonia.guardapp.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Relays the DAO's rejected count for the given key, suspending until that flow ends.
 */
class ObserveRejectedCountTransform(
    private val repository: DefaultAttendanceRepository,
) {
    suspend fun transform(
        flow: FlowCollector<Int>,
        value: Long,
    ) {
        flow.emitAll(repository.dao.observeRejectedCount(value))
    }
}
