/*
 * Forwards each profile's id downstream; a null profile is sent as -1, so collectors never see
 * null.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.domain.model.GuardProfile

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserIdCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<GuardProfile?> {
    override suspend fun emit(value: GuardProfile?) {
        downstream.emit(value?.id ?: -1L)
    }
}
