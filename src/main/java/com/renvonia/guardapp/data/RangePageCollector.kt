/*
 * Turns each emitted list of entities into domain records in the same order and passes the new
 * list downstream; empty lists pass through empty.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.domain.model.AttendanceRecord

import kotlinx.coroutines.flow.FlowCollector

internal class RangePageCollector(
    private val downstream: FlowCollector<List<AttendanceRecord>>,
) : FlowCollector<List<AttendanceEntity>> {
    override suspend fun emit(value: List<AttendanceEntity>) {
        downstream.emit(value.map { it.toDomain() })
    }
}
