package com.renvonia.guardapp.feature.reference

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.core.database.SyncStatus
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.core.location.distanceTo
import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

data class RoundStop(val checkpoint: CheckpointEntity, val visits: Int, val visited: Boolean)

/** The day's round (route argument "date", today by default): each active checkpoint and whether it was visited. */
@HiltViewModel
class RoundViewModel @Inject constructor(
    checkpoints: CheckpointRepository,
    attendance: AttendanceRepository,
    settings: SettingsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val date: String = savedStateHandle.get<String>("date") ?: LocalDate.now().toString()

    val stops: StateFlow<List<RoundStop>> = LocalDate.parse(date).let { day ->
        val zone = ZoneId.systemDefault()
        combine(
            checkpoints.checkpoints,
            attendance.observeRange(
                day.atStartOfDay(zone).toInstant().toEpochMilli(),
                day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli(),
            ),
            settings.settings,
            ::roundOf,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    companion object {
        /**
         * A checkpoint counts as visited when a record there was not rejected and, where both
         * positions are known, was taken within the geofence radius of the settings.
         */
        fun roundOf(checkpoints: List<CheckpointEntity>, records: List<AttendanceRecord>, settings: AppSettings): List<RoundStop> =
            checkpoints.filter { it.status == "active" }.map { checkpoint ->
                val visits = records.count { record ->
                    record.checkpointCode == checkpoint.code && record.syncStatus != SyncStatus.REJECTED &&
                        inRange(record, checkpoint, settings.geofenceRadiusMeters)
                }
                RoundStop(checkpoint, visits, visits > 0)
            }

        private fun inRange(record: AttendanceRecord, checkpoint: CheckpointEntity, radius: Double): Boolean {
            if (record.latitude == null || record.longitude == null || checkpoint.latitude == null || checkpoint.longitude == null) return true
            return LocationFix(record.latitude, record.longitude, 0f).distanceTo(checkpoint.latitude, checkpoint.longitude) <= radius
        }
    }
}
