/*
 * Adapts an entity-list flow to domain records; each collect starts its own upstream collection
 * through HistoryPageCollector, with nothing cached or shared between collectors.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryPageFlow(
    private val upstream: Flow<List<AttendanceEntity>>,
) : Flow<List<AttendanceRecord>> {
    override suspend fun collect(collector: FlowCollector<List<AttendanceRecord>>) {
        upstream.collect(HistoryPageCollector(collector))
    }
}
