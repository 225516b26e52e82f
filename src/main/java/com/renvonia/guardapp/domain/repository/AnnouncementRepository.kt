/*
 * Announcements read as database entities, plus a refresh that reports its outcome as ApiResult.
 */
package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.database.AnnouncementEntity
import com.renvonia.guardapp.core.network.ApiResult
import kotlinx.coroutines.flow.Flow

interface AnnouncementRepository {
    val announcements: Flow<List<AnnouncementEntity>>
    suspend fun refresh(): ApiResult<Unit>
}
