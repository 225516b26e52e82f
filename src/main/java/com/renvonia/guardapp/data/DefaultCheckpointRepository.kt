package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.CheckpointDao
import com.renvonia.guardapp.core.database.CheckpointEntity
import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.domain.repository.CheckpointRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class DefaultCheckpointRepository @Inject constructor(
    private val dao: CheckpointDao,
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
    private val clock: Clock,
) : CheckpointRepository {
    override val checkpoints: Flow<List<CheckpointEntity>> = dao.observeAll()

    override suspend fun findByCode(code: String): CheckpointEntity? = dao.findByCode(code)

    /** Replaces the stored checkpoints with the server's, dropping those it no longer lists. */
    override suspend fun refresh(): ApiResult<Unit> =
        errors.call { allPages { api.checkpoints(it) } }.map { dtos ->
            val now = clock.nowMillis()
            withContext(NonCancellable) {
                dao.replaceAll(dtos.map {
                    CheckpointEntity(
                        it.id, it.code, it.slug, it.name, it.description, it.latitude, it.longitude,
                        it.status, it.allowsTimeInOut, now,
                    )
                })
            }
        }
}
