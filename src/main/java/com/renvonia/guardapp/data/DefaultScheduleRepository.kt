/*
 * Mirrors the guard's duty roster from the server into a local table and remembers whether a
 * roster is linked. Reads go straight to RosterPreferences and ScheduleDao. refresh first records
 * the linked flag, then replaces every stored entry with the server's list, stamping each with the
 * same time. The clearing of old rows is left to dao.replaceAll.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.AttendanceDao
import com.renvonia.guardapp.core.database.ScheduleDao
import com.renvonia.guardapp.core.database.ScheduleEntity
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.security.RosterPreferences
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.ScheduleRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class DefaultScheduleRepository @Inject constructor(
    private val dao: ScheduleDao,
    private val attendance: AttendanceDao,
    private val roster: RosterPreferences,
    private val profiles: ProfileRepository,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
    private val clock: Clock,
) : ScheduleRepository {
    /**
     * Exposes the stored flag, so it reflects the last successful refresh rather than asking the
     * server.
     */
    override val linked: Flow<Boolean> = roster.linked
    override val entries: Flow<List<ScheduleEntity>> = dao.observeAll()

    /**
     * The date string is passed to the DAO unchanged, so callers must use the format the stored
     * entries use.
     */
    override fun observeForDate(date: String): Flow<List<ScheduleEntity>> = dao.observeForDate(date)

    /** Replaces the stored roster with the server's and remembers whether one is linked. */
    override suspend fun refresh(): ApiResult<Unit> = errors.call { api.schedule() }.map { dto ->
        val now = clock.nowMillis()
        // The flag is written before the entries and outside the NonCancellable block.
        roster.setLinked(dto.linked)
        // Once started, the replacement runs to completion even if the refresh is cancelled. An
        // empty entries list hands the DAO an empty list.
        withContext(NonCancellable) {
            dao.replaceAll(dto.entries.map {
                ScheduleEntity(0, it.date, it.dutyType, it.dutyName, it.startsAt, it.endsAt, it.totalHours, now)
            })
        }
    }
}
