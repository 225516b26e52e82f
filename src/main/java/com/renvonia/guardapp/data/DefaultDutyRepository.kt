/*
 * Keeps a local table of duties in step with the server. Screens read active duties straight from
 * the DAO. refresh collects the duties through allPages, which supplies the argument for each
 * api.duties call. It then builds one entity per DTO and hands the whole list to dao.replaceAll in
 * a single call.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.DutyDao
import com.renvonia.guardapp.core.database.DutyEntity
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.domain.repository.DutyRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class DefaultDutyRepository @Inject constructor(
    private val dao: DutyDao,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
    private val clock: Clock,
) : DutyRepository {
    override val activeDuties: Flow<List<DutyEntity>> = dao.observeActive()

    /** Replaces the stored duties with the server's, dropping those it no longer lists. */
    override suspend fun refresh(): ApiResult<Unit> =
        errors.call { allPages { api.duties(it) } }.map { dtos ->
            val now = clock.nowMillis()
            // now is read once before the loop, so every entity from one refresh carries the same
            // timestamp. NonCancellable lets the write finish even if the caller is cancelled
            // after the download succeeded.
            withContext(NonCancellable) {
                dao.replaceAll(dtos.map { DutyEntity(it.id, it.title, it.content, it.active, it.effectiveDate, now) })
            }
        }
}
