package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.AttendanceDao
import com.renvonia.guardapp.core.database.AttendanceEntity
import com.renvonia.guardapp.core.database.AttendanceType
import com.renvonia.guardapp.core.database.SyncStatus
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.sync.SyncScheduler
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/** Every list and count follows the signed-in guard: another guard's rows never show. */
@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class DefaultAttendanceRepository @Inject constructor(
    internal val dao: AttendanceDao,
    private val profiles: ProfileRepository,
    private val syncScheduler: SyncScheduler,
    private val evaluations: EvaluationJson,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
    private val clock: Clock,
) : AttendanceRepository {
    private val currentUserId: Flow<Long> = CurrentUserIdFlow(profiles.profile)

    override fun observeHistory(limit: Int): Flow<List<AttendanceRecord>> =
        currentUserId.transformLatest { emitHistoryPage(this@DefaultAttendanceRepository, limit, it) }

    override fun observeRange(fromMillis: Long, toMillis: Long): Flow<List<AttendanceRecord>> =
        currentUserId.transformLatest { emitRangePage(this@DefaultAttendanceRepository, fromMillis, toMillis, it) }

    override fun observeRecord(id: String): Flow<AttendanceRecord?> = ObserveRecordMappedFlow(dao.observeById(id))

    override fun observeUnsyncedCount(): Flow<Int> =
        currentUserId.transformLatest { ObserveUnsyncedCountTransform(this@DefaultAttendanceRepository).transform(this, it) }

    override fun observeRejectedCount(): Flow<Int> =
        currentUserId.transformLatest { ObserveRejectedCountTransform(this@DefaultAttendanceRepository).transform(this, it) }

    override fun observeStuckCount(): Flow<Int> =
        currentUserId.transformLatest { ObserveStuckCountTransform(this@DefaultAttendanceRepository).transform(this, it) }

    override fun observeOtherAccountUnsyncedCount(): Flow<Int> =
        currentUserId.transformLatest {
            ObserveOtherAccountUnsyncedCountTransform(this@DefaultAttendanceRepository).transform(this, it)
        }

    override suspend fun record(
        checkpointId: Long,
        checkpointCode: String,
        type: AttendanceType,
        selfiePath: String,
        location: LocationFix?,
        dutiesVersionId: Long?,
        answers: Map<Long, Boolean>,
    ): String {
        val userId = checkNotNull(profiles.profile.first()) { "Not signed in" }.id
        val now = clock.nowMillis()
        val id = UUID.randomUUID().toString()
        dao.upsert(
            AttendanceEntity(
                id = id, serverId = null, userId = userId, checkpointId = checkpointId,
                checkpointCode = checkpointCode, attendanceType = type, selfiePath = selfiePath,
                capturedAt = now, latitude = location?.latitude, longitude = location?.longitude,
                accuracy = location?.accuracy, dutiesAcknowledged = true, dutiesVersionId = dutiesVersionId,
                deviceId = null, syncStatus = SyncStatus.PENDING, retryCount = 0, nextAttemptAt = null,
                claimedAt = null, lastError = null, evaluationsJson = evaluations.encode(answers),
                createdAt = now, updatedAt = now,
            ),
        )
        syncScheduler.syncNow()
        return id
    }

    override suspend fun retry(id: String) {
        dao.requeue(id, clock.nowMillis())
        syncScheduler.syncNow()
    }

    /** Adds the server's records of this guard that the device lacks, as synced rows. */
    override suspend fun refresh(): ApiResult<Unit> {
        val userId = profiles.profile.first()?.id ?: return ApiResult.Failure("Not signed in")
        return errors.call { allPages { api.attendance(it) } }.map { dtos ->
            val known = dao.serverIds().toSet()
            val now = clock.nowMillis()
            dtos.filter { it.id !in known }.forEach { dto ->
                val type = AttendanceType.fromWire(dto.type) ?: return@forEach
                dao.upsert(
                    AttendanceEntity(
                        id = dto.clientId ?: "server-${dto.id}", serverId = dto.id, userId = userId,
                        checkpointId = dto.checkpointId, checkpointCode = dto.checkpointCode,
                        attendanceType = type, selfiePath = dto.selfieUrl.orEmpty(), capturedAt = dto.capturedAt,
                        latitude = dto.latitude, longitude = dto.longitude, accuracy = dto.accuracy?.toFloat(),
                        dutiesAcknowledged = dto.dutiesAcknowledged, dutiesVersionId = null, deviceId = null,
                        syncStatus = SyncStatus.SYNCED, retryCount = 0, nextAttemptAt = null, claimedAt = null,
                        lastError = null, evaluationsJson = null, createdAt = now, updatedAt = now,
                    ),
                )
            }
        }
    }
}
