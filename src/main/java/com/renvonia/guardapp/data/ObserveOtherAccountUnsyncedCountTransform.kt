/*
 * Relays each count the repository's DAO emits from observeOtherAccountUnsyncedCount for the given
 * user id into the caller's collector.
 */
package com.renvonia.guardapp.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveOtherAccountUnsyncedCountTransform(
    private val repository: DefaultAttendanceRepository,
) {
    suspend fun transform(
        collector: FlowCollector<Int>,
        userId: Long,
    ) {
        // emitAll suspends until the DAO flow completes, so transform stays suspended for as long
        // as that flow keeps emitting.
        collector.emitAll(repository.dao.observeOtherAccountUnsyncedCount(userId))
    }
}
