/*
 * The document list, fetched on demand and returned as ApiResult.
 */
package com.renvonia.guardapp.domain.repository

import com.renvonia.guardapp.core.network.ApiResult
import com.renvonia.guardapp.core.network.dto.DocumentDto

interface DocumentRepository {
    suspend fun documents(): ApiResult<List<DocumentDto>>
}
