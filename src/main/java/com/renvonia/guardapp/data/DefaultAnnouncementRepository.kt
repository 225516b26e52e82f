package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.AnnouncementDao
import com.renvonia.guardapp.core.database.AnnouncementEntity
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.domain.repository.AnnouncementRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class DefaultAnnouncementRepository @Inject constructor(
    private val dao: AnnouncementDao,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
    private val clock: Clock,
) : AnnouncementRepository {
    override val announcements: Flow<List<AnnouncementEntity>> = dao.observeAll()

    /** Replaces the stored announcements with the server's, dropping those it no longer lists. */
    override suspend fun refresh(): ApiResult<Unit> =
        errors.call { allPages { api.announcements(it) } }.map { dtos ->
            val now = clock.nowMillis()
            withContext(NonCancellable) {
                dao.replaceAll(dtos.map { AnnouncementEntity(it.id, it.title, it.content, now) })
            }
        }
}
