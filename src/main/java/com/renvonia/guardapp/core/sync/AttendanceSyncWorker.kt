package com.renvonia.guardapp.core.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.AttendanceDao
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.domain.repository.ProfileRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

/**
 * Uploads the signed-in guard's due records one by one. The server's answer decides each row:
 * accepted → synced with its server id; refused (a 4xx other than 401, 408 and 429) → rejected
 * with the server's message; anything else → pending again, retried after a growing delay.
 */
@HiltWorker
class AttendanceSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val dao: AttendanceDao,
    private val uploader: AttendanceUploader,
    private val profiles: ProfileRepository,
    private val clock: Clock,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val userId = profiles.profile.first()?.id ?: return Result.success()
        var failed = false
        for (row in dao.due(userId, clock.nowMillis())) {
            dao.claim(row.id, clock.nowMillis())
            when (val result = uploader.upload(row)) {
                is ApiResult.Success -> dao.markSynced(row.id, result.value.id, clock.nowMillis())
                is ApiResult.Failure -> if (isRefusal(result.code)) {
                    dao.markRejected(row.id, result.message, clock.nowMillis())
                } else {
                    failed = true
                    val now = clock.nowMillis()
                    dao.markFailed(row.id, now + backoffMillis(row.retryCount), result.message, now)
                }
            }
        }
        return if (failed) Result.retry() else Result.success()
    }

    companion object {
        internal const val FIRST_BACKOFF_MILLIS = 10_000L
        private const val MAX_BACKOFF_MILLIS = 60 * 60_000L

        internal fun isRefusal(code: Int?): Boolean =
            code != null && code in 400..499 && code != 401 && code != 408 && code != 429

        /** 10 s, doubling with every failed attempt, at most an hour; WorkManager retries on the same curve. */
        internal fun backoffMillis(retryCount: Int): Long =
            (FIRST_BACKOFF_MILLIS shl retryCount.coerceIn(0, 20)).coerceAtMost(MAX_BACKOFF_MILLIS)
    }
}
