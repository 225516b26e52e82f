/*
 * Each collect call collects the upstream anew and feeds it through CurrentUserIdCollector, giving
 * ids with -1 for null.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.domain.model.GuardProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserIdFlow(
    private val upstream: Flow<GuardProfile?>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(CurrentUserIdCollector(collector))
    }
}
