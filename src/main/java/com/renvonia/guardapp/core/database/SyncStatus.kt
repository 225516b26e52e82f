package com.renvonia.guardapp.core.database

/**
 * The values of `attendance.syncStatus`, shared by the DAO's SQL and the sync worker.
 *
 * A row starts [PENDING]; the worker claims it as [UPLOADING] (setting claimedAt), then marks it
 * [SYNCED], [REJECTED] (the server refused it; kept with its message) or back to [PENDING] with a
 * later nextAttemptAt. A row still [UPLOADING] [STUCK_AFTER_MILLIS] after its claim is stuck.
 */
object SyncStatus {
    const val PENDING = "PENDING"
    const val UPLOADING = "UPLOADING"
    const val SYNCED = "SYNCED"
    const val REJECTED = "REJECTED"
    /**
     * 10 × 60 × 1000 = 600,000 ms, which is ten minutes. The L suffix keeps the final product a
     * Long.
     */
    const val STUCK_AFTER_MILLIS = 10 * 60 * 1000L
}
