package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryPageCollector(
    private val downstream: FlowCollector<List<AttendanceRecord>>,
) : FlowCollector<List<AttendanceEntity>> {
    override suspend fun emit(value: List<AttendanceEntity>) {
        // An empty batch is forwarded as an empty list.
        downstream.emit(value.map { it.toDomain() })
    }
}
