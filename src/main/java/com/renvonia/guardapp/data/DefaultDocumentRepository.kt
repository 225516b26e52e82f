/*
 * Fetches the document list from the server on every call and keeps no local copy. The response
 * envelope is unwrapped to its data list inside errors.call, so callers receive an ApiResult.
 */
package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.network.ApiErrorMapper
import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.GuardApi
import com.renvonia.guardapp.core.network.dto.DocumentDto
import com.renvonia.guardapp.domain.repository.DocumentRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultDocumentRepository @Inject constructor(
    private val api: GuardApi,
    private val errors: ApiErrorMapper,
) : DocumentRepository {
    override suspend fun documents(): ApiResult<List<DocumentDto>> = errors.call { api.documents().data }
}
