/*
 * Wraps a flow of nullable attendance entities as a flow of nullable domain records, converting
 * each value only when it is collected.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveRecordMappedFlow(
    private val upstream: Flow<AttendanceEntity?>,
) : Flow<AttendanceRecord?> {
    override suspend fun collect(collector: FlowCollector<AttendanceRecord?>) {
        // Each collect call starts its own upstream collection through a fresh mapping collector,
        // so the flow stays cold and repeatable.
        upstream.collect(ObserveRecordMappingCollector(collector))
    }
}
