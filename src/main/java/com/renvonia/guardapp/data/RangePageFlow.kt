/*
 * Wraps the range query flow so collectors receive domain records: each collect collects upstream
 * anew through RangePageCollector, and upstream errors or completion end that collection.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RangePageFlow(
    private val upstream: Flow<List<AttendanceEntity>>,
) : Flow<List<AttendanceRecord>> {
    override suspend fun collect(collector: FlowCollector<List<AttendanceRecord>>) {
        upstream.collect(RangePageCollector(collector))
    }
}
