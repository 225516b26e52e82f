/*
 * Runs the DAOs of the database that DatabaseModule builds against rows each test inserts,
 * checking ordering, per-user filtering, queue counts and replacement on upsert. row() fixes every
 * AttendanceEntity column except id, user, capture time, sync status and claim time, so a test
 * varies only what it asserts on. JUnit creates a new instance for each test, so each test gets
 * its own database, which is closed afterwards.
 */
package com.renvonia.guardapp.core.database

import androidx.test.core.app.ApplicationProvider
import com.renvonia.guardapp.core.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DAOs of the database as DatabaseModule builds it, against rows written here. */
@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val db = DatabaseModule.database(ApplicationProvider.getApplicationContext())
    private val attendance = DatabaseModule.attendanceDao(db)
    private val now = System.currentTimeMillis()

    @After
    fun close() = db.close()

    private fun row(id: String, userId: Long = 1, capturedAt: Long = 0, status: String = SyncStatus.PENDING, claimedAt: Long? = null) =
        AttendanceEntity(
            id, null, userId, 1, "CP-GATE", AttendanceType.TIME_IN, "/selfie.jpg", capturedAt, null, null, null,
            true, null, null, status, 0, null, claimedAt, null, null, 0, 0,
        )

    /**
     * Rows a to c belong to user 1 and d to user 2, so d never appears. The page call returns c
     * then b, newest first. The range call with 2 and 3 returns b (time 2) but not c (time 3), so
     * the start bound is inclusive and the end exclusive.
     */
    @Test
    fun pagesAreNewestFirstAndRangesIncludeTheStartOnly() = runBlocking {
        listOf(row("a", capturedAt = 1), row("b", capturedAt = 2), row("c", capturedAt = 3), row("d", userId = 2, capturedAt = 4))
            .forEach { attendance.upsert(it) }
        assertEquals(listOf("c", "b"), attendance.observePage(1, 2).first().map { it.id })
        assertEquals(listOf("b"), attendance.observeInRange(1, 2, 3).first().map { it.id })
        assertEquals(AttendanceType.TIME_IN, attendance.observeById("a").first()!!.attendanceType)
    }

    /**
     * The stuck row's claim is older than STUCK_AFTER_MILLIS by one millisecond, while the
     * uploading row's claim is fresh. due returns pending and stuck, but not the freshly claimed,
     * rejected or synced rows. Passing -1 to the other-account count matches no user, so rows of
     * both users are counted there.
     */
    @Test
    fun queueCountsPerUser() = runBlocking {
        listOf(
            row("pending"), row("uploading", status = SyncStatus.UPLOADING, claimedAt = now),
            row("stuck", status = SyncStatus.UPLOADING, claimedAt = now - SyncStatus.STUCK_AFTER_MILLIS - 1),
            row("rejected", status = SyncStatus.REJECTED), row("synced", status = SyncStatus.SYNCED),
            row("other", userId = 2),
        ).forEach { attendance.upsert(it) }
        assertEquals(2, attendance.observeUnsyncedCount(1).first())
        assertEquals(1, attendance.observeStuckCount(1).first())
        assertEquals(1, attendance.observeRejectedCount(1).first())
        assertEquals(1, attendance.observeOtherAccountUnsyncedCount(1).first())
        assertEquals(4, attendance.observeOtherAccountUnsyncedCount(-1).first())
        assertEquals(listOf("pending", "stuck"), attendance.due(1, now).map { it.id })
    }

    /**
     * Writing the same key twice leaves one row holding the later values, for attendance rows and
     * checkpoints alike.
     */
    @Test
    fun upsertReplacesByPrimaryKey() = runBlocking {
        attendance.upsert(row("a"))
        attendance.upsert(row("a", status = SyncStatus.SYNCED))
        assertEquals(listOf(SyncStatus.SYNCED), attendance.observePage(1, 10).first().map { it.syncStatus })
        val checkpoints = DatabaseModule.checkpointDao(db)
        checkpoints.upsertAll(listOf(CheckpointEntity(1, "A", null, "Old", null, null, null, "active", true, 0)))
        checkpoints.upsertAll(listOf(CheckpointEntity(1, "A", null, "New", null, null, null, "active", true, 0)))
        assertEquals("New", checkpoints.findByCode("A")!!.name)
    }

    /**
     * The rows are inserted out of order; observeAll sorts them by date and then by start time,
     * and forDate returns both rows of the shared day.
     */
    @Test
    fun scheduleIsOrderedByDateThenStart() = runBlocking {
        val schedule = DatabaseModule.scheduleDao(db)
        schedule.upsertAll(listOf(
            ScheduleEntity(date = "2026-12-13", dutyType = "day", dutyName = null, startsAt = "06:00", endsAt = null, totalHours = 8.0, updatedAt = 0),
            ScheduleEntity(date = "2026-12-12", dutyType = "night", dutyName = null, startsAt = "22:00", endsAt = null, totalHours = 8.0, updatedAt = 0),
            ScheduleEntity(date = "2026-12-12", dutyType = "day", dutyName = null, startsAt = "06:00", endsAt = null, totalHours = 8.0, updatedAt = 0),
        ))
        assertEquals(listOf("2026-12-12 06:00", "2026-12-12 22:00", "2026-12-13 06:00"), schedule.observeAll().first().map { "${it.date} ${it.startsAt}" })
        assertEquals(2, schedule.forDate("2026-12-12").size)
    }
}
