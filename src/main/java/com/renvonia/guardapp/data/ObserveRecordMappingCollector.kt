package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord
import kotlinx.coroutines.flow.FlowCollector

class ObserveRecordMappingCollector(
    private val downstream: FlowCollector<AttendanceRecord?>,
) : FlowCollector<AttendanceEntity?> {
    override suspend fun emit(value: AttendanceEntity?) {
        // A null entity is not converted; null is emitted downstream as it is.
        downstream.emit(value?.toDomain())
    }
}
