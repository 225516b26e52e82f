package com.renvonia.guardapp.data

import com.renvonia.guardapp.core.network.dto.PagedEnvelope

/** Every row of a paged list, page by page until the total is reached. */
internal suspend fun <T> allPages(fetch: suspend (page: Int) -> PagedEnvelope<T>): List<T> {
    val rows = mutableListOf<T>()
    var page = 1
    while (true) {
        val envelope = fetch(page)
        rows += envelope.data
        if (envelope.data.isEmpty() || rows.size >= envelope.meta.total) return rows
        page++
    }
}
