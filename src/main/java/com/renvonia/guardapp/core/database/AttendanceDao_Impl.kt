/*
 * Runs the attendance DAO's SQL against the Room database. Writes go through one upsert adapter
 * that binds all 22 columns. Each query prepares its statement, binds the caller's values, reads
 * rows column by column into AttendanceEntity and closes the statement in finally. The observe
 * methods return flows that re-run whenever the attendance table changes. due and serverIds read
 * once with no transaction, and each status update runs as its own write transaction. Status
 * strings and the stuck cutoff arrive as ordinary bound parameters, so every filter depends on the
 * values callers pass.
 */
package com.renvonia.guardapp.core.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AttendanceDao_Impl(
  __db: RoomDatabase,
) : AttendanceDao {
  private val __db: RoomDatabase

  /**
   * Inserts the entity and, when a row with the same id already exists, updates it instead, so
   * upsert both creates and overwrites records.
   */
  private val __upsertAdapterOfAttendanceEntity: EntityUpsertAdapter<AttendanceEntity>

  /**
   * One converter instance serves both binders and all four readers: fromType turns the
   * AttendanceType into the text stored in attendanceType, and toType turns it back.
   */
  private val __attendanceTypeConverter: AttendanceTypeConverter = AttendanceTypeConverter()
  init {
    this.__db = __db
    this.__upsertAdapterOfAttendanceEntity = EntityUpsertAdapter<AttendanceEntity>(object : EntityInsertAdapter<AttendanceEntity>() {
      // The column order here fixes the bind indexes below: id is 1, syncStatus is 15 and
      // updatedAt is 22.
      protected override fun createQuery(): String = "INSERT INTO `attendance` (`id`,`serverId`,`userId`,`checkpointId`,`checkpointCode`,`attendanceType`,`selfiePath`,`capturedAt`,`latitude`,`longitude`,`accuracy`,`dutiesAcknowledged`,`dutiesVersionId`,`deviceId`,`syncStatus`,`retryCount`,`nextAttemptAt`,`claimedAt`,`lastError`,`evaluationsJson`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AttendanceEntity) {
        // id is text supplied by the entity and also serves as the upsert's conflict key.
        statement.bindText(1, entity.id)
        val _tmpServerId: Long? = entity.serverId
        // A null serverId is stored as NULL, and serverIds() skips such rows.
        if (_tmpServerId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpServerId)
        }
        statement.bindLong(3, entity.userId)
        statement.bindLong(4, entity.checkpointId)
        statement.bindText(5, entity.checkpointCode)
        // Stored as the converter's text form rather than as the enum itself.
        statement.bindText(6, __attendanceTypeConverter.fromType(entity.attendanceType))
        statement.bindText(7, entity.selfiePath)
        statement.bindLong(8, entity.capturedAt)
        val _tmpLatitude: Double? = entity.latitude
        // Latitude, longitude and accuracy each bind NULL when absent, so a missing reading is not
        // stored as 0.
        if (_tmpLatitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpLongitude)
        }
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(11)
        } else {
          // SQLite holds accuracy as a double: 4.5f is stored as exactly 4.5, while 0.1f widens to
          // 0.10000000149011612, and both read back to the same float.
          statement.bindDouble(11, _tmpAccuracy.toDouble())
        }
        // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true.
        statement.bindLong(12, if (entity.dutiesAcknowledged) 1L else 0L)
        val _tmpDutiesVersionId: Long? = entity.dutiesVersionId
        if (_tmpDutiesVersionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDutiesVersionId)
        }
        // deviceId, like dutiesVersionId before it, follows the same NULL-or-value pattern.
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeviceId)
        }
        // syncStatus is bound as the plain string the entity carries; the queue queries later
        // compare it with the status values passed to them.
        statement.bindText(15, entity.syncStatus)
        // retryCount widens from Int to Long for binding, and the readers narrow it back with
        // toInt.
        statement.bindLong(16, entity.retryCount.toLong())
        val _tmpNextAttemptAt: Long? = entity.nextAttemptAt
        if (_tmpNextAttemptAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpNextAttemptAt)
        }
        // claim writes claimedAt, and every mark method and requeue clear it. The queries only
        // read claimedAt together with the uploading status.
        val _tmpClaimedAt: Long? = entity.claimedAt
        if (_tmpClaimedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpClaimedAt)
        }
        // lastError is written as the entity holds it; markSynced and requeue later reset it to
        // NULL.
        val _tmpLastError: String? = entity.lastError
        if (_tmpLastError == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLastError)
        }
        // evaluationsJson is kept as opaque text, and these binders do not parse it.
        val _tmpEvaluationsJson: String? = entity.evaluationsJson
        if (_tmpEvaluationsJson == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpEvaluationsJson)
        }
        // createdAt and updatedAt come from the entity as given; apart from upsert, only the
        // UPDATE queries further down set updatedAt, and none of them touches createdAt.
        statement.bindLong(21, entity.createdAt)
        statement.bindLong(22, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<AttendanceEntity>() {
      // Overwrites every column of the row whose id matches, including id itself with the same
      // value.
      protected override fun createQuery(): String = "UPDATE `attendance` SET `id` = ?,`serverId` = ?,`userId` = ?,`checkpointId` = ?,`checkpointCode` = ?,`attendanceType` = ?,`selfiePath` = ?,`capturedAt` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`dutiesAcknowledged` = ?,`dutiesVersionId` = ?,`deviceId` = ?,`syncStatus` = ?,`retryCount` = ?,`nextAttemptAt` = ?,`claimedAt` = ?,`lastError` = ?,`evaluationsJson` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AttendanceEntity) {
        // This UPDATE path binds the same values in the same order as the INSERT path. A column
        // added to one binder must be added to the other at the same index.
        statement.bindText(1, entity.id)
        val _tmpServerId: Long? = entity.serverId
        if (_tmpServerId == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpServerId)
        }
        statement.bindLong(3, entity.userId)
        statement.bindLong(4, entity.checkpointId)
        statement.bindText(5, entity.checkpointCode)
        statement.bindText(6, __attendanceTypeConverter.fromType(entity.attendanceType))
        statement.bindText(7, entity.selfiePath)
        statement.bindLong(8, entity.capturedAt)
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpLongitude)
        }
        val _tmpAccuracy: Float? = entity.accuracy
        if (_tmpAccuracy == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpAccuracy.toDouble())
        }
        statement.bindLong(12, if (entity.dutiesAcknowledged) 1L else 0L)
        val _tmpDutiesVersionId: Long? = entity.dutiesVersionId
        if (_tmpDutiesVersionId == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpDutiesVersionId)
        }
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpDeviceId)
        }
        statement.bindText(15, entity.syncStatus)
        statement.bindLong(16, entity.retryCount.toLong())
        val _tmpNextAttemptAt: Long? = entity.nextAttemptAt
        if (_tmpNextAttemptAt == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpNextAttemptAt)
        }
        val _tmpClaimedAt: Long? = entity.claimedAt
        if (_tmpClaimedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpClaimedAt)
        }
        val _tmpLastError: String? = entity.lastError
        if (_tmpLastError == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpLastError)
        }
        val _tmpEvaluationsJson: String? = entity.evaluationsJson
        if (_tmpEvaluationsJson == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpEvaluationsJson)
        }
        statement.bindLong(21, entity.createdAt)
        statement.bindLong(22, entity.updatedAt)
        // The 23rd value is the WHERE key and equals the value bound at index 1, so the update
        // never moves a row to another id.
        statement.bindText(23, entity.id)
      }
    })
  }

  /**
   * A write inside a transaction, so a failure while binding or stepping leaves the table
   * unchanged.
   */
  public override suspend fun upsert(record: AttendanceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAttendanceEntity.upsert(_connection, record)
  }

  /**
   * Returns one user's newest captures first, capped at limit rows. Equal capturedAt values fall
   * back to id descending, so the order does not shift between emissions. With limit 20 and 25
   * rows, the 20 newest come back. SQLite treats a negative limit as no limit, and a zero limit
   * returns none.
   */
  public override fun observePage(userId: Long, limit: Int): Flow<List<AttendanceEntity>> {
    val _sql: String = "SELECT * FROM attendance WHERE userId = ? ORDER BY capturedAt DESC, id DESC LIMIT ?"
    // Re-runs on each change to the attendance table, including changes to other users' rows, and
    // emits the full page again.
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindLong(2, limit.toLong())
        // Indexes are resolved by name once per run, not per row, and a column missing from the
        // table makes getColumnIndexOrThrow throw.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCheckpointId: Int = getColumnIndexOrThrow(_stmt, "checkpointId")
        val _columnIndexOfCheckpointCode: Int = getColumnIndexOrThrow(_stmt, "checkpointCode")
        val _columnIndexOfAttendanceType: Int = getColumnIndexOrThrow(_stmt, "attendanceType")
        val _columnIndexOfSelfiePath: Int = getColumnIndexOrThrow(_stmt, "selfiePath")
        val _columnIndexOfCapturedAt: Int = getColumnIndexOrThrow(_stmt, "capturedAt")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfDutiesAcknowledged: Int = getColumnIndexOrThrow(_stmt, "dutiesAcknowledged")
        val _columnIndexOfDutiesVersionId: Int = getColumnIndexOrThrow(_stmt, "dutiesVersionId")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "nextAttemptAt")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "lastError")
        val _columnIndexOfEvaluationsJson: Int = getColumnIndexOrThrow(_stmt, "evaluationsJson")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<AttendanceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AttendanceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          // Nullable columns are checked with isNull first, because getLong on a NULL column
          // returns 0 and would turn a missing serverId into 0.
          val _tmpServerId: Long?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getLong(_columnIndexOfServerId)
          }
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpCheckpointId: Long
          _tmpCheckpointId = _stmt.getLong(_columnIndexOfCheckpointId)
          val _tmpCheckpointCode: String
          _tmpCheckpointCode = _stmt.getText(_columnIndexOfCheckpointCode)
          val _tmpAttendanceType: AttendanceType
          // The stored text is turned back into AttendanceType through the same converter used
          // when binding.
          _tmpAttendanceType = __attendanceTypeConverter.toType(_stmt.getText(_columnIndexOfAttendanceType))
          val _tmpSelfiePath: String
          _tmpSelfiePath = _stmt.getText(_columnIndexOfSelfiePath)
          val _tmpCapturedAt: Long
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            // Read as a double and narrowed, the reverse of the widening in the binders.
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpDutiesAcknowledged: Boolean
          // Any nonzero integer counts as acknowledged: 1 or 2 give true, and only 0 gives false.
          _tmpDutiesAcknowledged = _stmt.getLong(_columnIndexOfDutiesAcknowledged).toInt() != 0
          val _tmpDutiesVersionId: Long?
          if (_stmt.isNull(_columnIndexOfDutiesVersionId)) {
            _tmpDutiesVersionId = null
          } else {
            _tmpDutiesVersionId = _stmt.getLong(_columnIndexOfDutiesVersionId)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpSyncStatus: String
          // syncStatus comes back as raw text, and nothing here checks it against the SyncStatus
          // constants.
          _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus)
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            // A NULL nextAttemptAt stays null; reading it with getLong alone would give 0, a time
            // long past.
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          val _tmpEvaluationsJson: String?
          if (_stmt.isNull(_columnIndexOfEvaluationsJson)) {
            _tmpEvaluationsJson = null
          } else {
            _tmpEvaluationsJson = _stmt.getText(_columnIndexOfEvaluationsJson)
          }
          val _tmpCreatedAt: Long
          // Both timestamps are plain longs, and only upsert writes createdAt.
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are positional, so their order must follow AttendanceEntity's constructor;
          // swapping two Long fields such as userId and checkpointId would still compile.
          _item = AttendanceEntity(_tmpId,_tmpServerId,_tmpUserId,_tmpCheckpointId,_tmpCheckpointCode,_tmpAttendanceType,_tmpSelfiePath,_tmpCapturedAt,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpDutiesAcknowledged,_tmpDutiesVersionId,_tmpDeviceId,_tmpSyncStatus,_tmpRetryCount,_tmpNextAttemptAt,_tmpClaimedAt,_tmpLastError,_tmpEvaluationsJson,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when a column lookup or the
        // converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a half-open window for one user, oldest first, with id as the tie-breaker. With
   * fromMillis 1000 and toMillis 2000, rows at 1000 and 1999 are in and a row at 2000 is not, so
   * back-to-back windows never share a row. fromMillis equal to or above toMillis returns nothing.
   */
  public override fun observeInRange(userId: Long, fromMillis: Long, toMillis: Long): Flow<List<AttendanceEntity>> {
    val _sql: String = "SELECT * FROM attendance WHERE userId = ? AND capturedAt >= ? AND capturedAt < ? ORDER BY capturedAt, id"
    // Like the page query, this re-runs whenever anything in attendance changes, even outside the
    // window.
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindLong(2, fromMillis)
        _stmt.bindLong(3, toMillis)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCheckpointId: Int = getColumnIndexOrThrow(_stmt, "checkpointId")
        val _columnIndexOfCheckpointCode: Int = getColumnIndexOrThrow(_stmt, "checkpointCode")
        val _columnIndexOfAttendanceType: Int = getColumnIndexOrThrow(_stmt, "attendanceType")
        val _columnIndexOfSelfiePath: Int = getColumnIndexOrThrow(_stmt, "selfiePath")
        val _columnIndexOfCapturedAt: Int = getColumnIndexOrThrow(_stmt, "capturedAt")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfDutiesAcknowledged: Int = getColumnIndexOrThrow(_stmt, "dutiesAcknowledged")
        val _columnIndexOfDutiesVersionId: Int = getColumnIndexOrThrow(_stmt, "dutiesVersionId")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "nextAttemptAt")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "lastError")
        val _columnIndexOfEvaluationsJson: Int = getColumnIndexOrThrow(_stmt, "evaluationsJson")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<AttendanceEntity> = mutableListOf()
        // Every matching row is read, because the window, not a LIMIT, bounds the size.
        while (_stmt.step()) {
          val _item: AttendanceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          // serverId reads as null until markSynced or an upsert has stored one.
          val _tmpServerId: Long?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getLong(_columnIndexOfServerId)
          }
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpCheckpointId: Long
          _tmpCheckpointId = _stmt.getLong(_columnIndexOfCheckpointId)
          val _tmpCheckpointCode: String
          _tmpCheckpointCode = _stmt.getText(_columnIndexOfCheckpointCode)
          val _tmpAttendanceType: AttendanceType
          _tmpAttendanceType = __attendanceTypeConverter.toType(_stmt.getText(_columnIndexOfAttendanceType))
          val _tmpSelfiePath: String
          _tmpSelfiePath = _stmt.getText(_columnIndexOfSelfiePath)
          val _tmpCapturedAt: Long
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            // A stored latitude comes back as a Double, and a NULL stays null rather than becoming
            // 0.0.
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpDutiesAcknowledged: Boolean
          _tmpDutiesAcknowledged = _stmt.getLong(_columnIndexOfDutiesAcknowledged).toInt() != 0
          val _tmpDutiesVersionId: Long?
          if (_stmt.isNull(_columnIndexOfDutiesVersionId)) {
            _tmpDutiesVersionId = null
          } else {
            _tmpDutiesVersionId = _stmt.getLong(_columnIndexOfDutiesVersionId)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpSyncStatus: String
          _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus)
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            // A null nextAttemptAt, as left by requeue, is what due() treats as ready at once.
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          val _tmpEvaluationsJson: String?
          if (_stmt.isNull(_columnIndexOfEvaluationsJson)) {
            _tmpEvaluationsJson = null
          } else {
            _tmpEvaluationsJson = _stmt.getText(_columnIndexOfEvaluationsJson)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = AttendanceEntity(_tmpId,_tmpServerId,_tmpUserId,_tmpCheckpointId,_tmpCheckpointCode,_tmpAttendanceType,_tmpSelfiePath,_tmpCapturedAt,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpDutiesAcknowledged,_tmpDutiesVersionId,_tmpDeviceId,_tmpSyncStatus,_tmpRetryCount,_tmpNextAttemptAt,_tmpClaimedAt,_tmpLastError,_tmpEvaluationsJson,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // An empty window yields an empty list, not null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the row with this id, or null when there is none, and re-emits whenever the attendance
   * table changes, even if this row did not.
   */
  public override fun observeById(id: String): Flow<AttendanceEntity?> {
    val _sql: String = "SELECT * FROM attendance WHERE id = ?"
    // A collector gets null first for an unknown id and then the row once an upsert stores it.
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCheckpointId: Int = getColumnIndexOrThrow(_stmt, "checkpointId")
        val _columnIndexOfCheckpointCode: Int = getColumnIndexOrThrow(_stmt, "checkpointCode")
        val _columnIndexOfAttendanceType: Int = getColumnIndexOrThrow(_stmt, "attendanceType")
        val _columnIndexOfSelfiePath: Int = getColumnIndexOrThrow(_stmt, "selfiePath")
        val _columnIndexOfCapturedAt: Int = getColumnIndexOrThrow(_stmt, "capturedAt")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfDutiesAcknowledged: Int = getColumnIndexOrThrow(_stmt, "dutiesAcknowledged")
        val _columnIndexOfDutiesVersionId: Int = getColumnIndexOrThrow(_stmt, "dutiesVersionId")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "nextAttemptAt")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "lastError")
        val _columnIndexOfEvaluationsJson: Int = getColumnIndexOrThrow(_stmt, "evaluationsJson")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // A single step is enough, because id is the key and at most one row can match.
        val _result: AttendanceEntity?
        if (_stmt.step()) {
          val _item: AttendanceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpServerId: Long?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getLong(_columnIndexOfServerId)
          }
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpCheckpointId: Long
          _tmpCheckpointId = _stmt.getLong(_columnIndexOfCheckpointId)
          val _tmpCheckpointCode: String
          _tmpCheckpointCode = _stmt.getText(_columnIndexOfCheckpointCode)
          val _tmpAttendanceType: AttendanceType
          _tmpAttendanceType = __attendanceTypeConverter.toType(_stmt.getText(_columnIndexOfAttendanceType))
          val _tmpSelfiePath: String
          _tmpSelfiePath = _stmt.getText(_columnIndexOfSelfiePath)
          val _tmpCapturedAt: Long
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpDutiesAcknowledged: Boolean
          _tmpDutiesAcknowledged = _stmt.getLong(_columnIndexOfDutiesAcknowledged).toInt() != 0
          val _tmpDutiesVersionId: Long?
          if (_stmt.isNull(_columnIndexOfDutiesVersionId)) {
            _tmpDutiesVersionId = null
          } else {
            _tmpDutiesVersionId = _stmt.getLong(_columnIndexOfDutiesVersionId)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpSyncStatus: String
          // syncStatus is returned as stored, so a collector sees each status change written by
          // claim and the mark methods.
          _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus)
          val _tmpRetryCount: Int
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          val _tmpEvaluationsJson: String?
          if (_stmt.isNull(_columnIndexOfEvaluationsJson)) {
            _tmpEvaluationsJson = null
          } else {
            _tmpEvaluationsJson = _stmt.getText(_columnIndexOfEvaluationsJson)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = AttendanceEntity(_tmpId,_tmpServerId,_tmpUserId,_tmpCheckpointId,_tmpCheckpointCode,_tmpAttendanceType,_tmpSelfiePath,_tmpCapturedAt,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpDutiesAcknowledged,_tmpDutiesVersionId,_tmpDeviceId,_tmpSyncStatus,_tmpRetryCount,_tmpNextAttemptAt,_tmpClaimedAt,_tmpLastError,_tmpEvaluationsJson,_tmpCreatedAt,_tmpUpdatedAt)
          _result = _item
        } else {
          // No row, for example an id never stored, gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts pending rows plus uploading rows whose claim is not older than stuckBefore. The cutoff
   * is the value passed when the flow is created and stays fixed for the flow's life. A claim that
   * ages past it is still counted until the flow is requested again.
   */
  public override fun observeUnsyncedCount(userId: Long, pending: String, uploading: String, stuckBefore: Long): Flow<Int> {
    // An uploading row with a NULL claimedAt fails the >= test, because a comparison with NULL
    // yields NULL, which WHERE treats as false. Such a row is counted neither here nor in
    // observeStuckCount.
    val _sql: String = "SELECT COUNT(*) FROM attendance WHERE userId = ? AND (syncStatus = ? OR (syncStatus = ? AND claimedAt >= ?))"
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindText(2, pending)
        _stmt.bindText(3, uploading)
        // With stuckBefore 5000, a row claimed at 5000 counts here, and one claimed at 4999 does
        // not.
        _stmt.bindLong(4, stuckBefore)
        val _result: Int
        // COUNT(*) returns one row even when nothing matches, so no matches give 0; the else
        // branch covers a step that yields no row at all.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as a long and narrowed to Int with toInt, which keeps the low 32
          // bits.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts this user's rows whose status equals the rejected value passed in; requeue is what
   * moves them back to pending.
   */
  public override fun observeRejectedCount(userId: Long, rejected: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM attendance WHERE userId = ? AND syncStatus = ?"
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindText(2, rejected)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts uploading rows claimed before stuckBefore. Given the same stuckBefore, this query and
   * the uploading part of observeUnsyncedCount split the uploading rows that have a claimedAt,
   * with none in both. The interface defaults read the clock separately on each call, so cutoffs
   * from two calls can differ.
   */
  public override fun observeStuckCount(userId: Long, uploading: String, stuckBefore: Long): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM attendance WHERE userId = ? AND syncStatus = ? AND claimedAt < ?"
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindText(2, uploading)
        _stmt.bindLong(3, stuckBefore)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts pending and uploading rows of every user except userId, whatever their claim age.
   * Unlike observeUnsyncedCount, stuck uploading rows count here too, because no claimedAt test
   * applies.
   */
  public override fun observeOtherAccountUnsyncedCount(userId: Long, pending: String, uploading: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM attendance WHERE userId <> ? AND syncStatus IN (?, ?)"
    return createFlow(__db, false, arrayOf("attendance")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindText(2, pending)
        _stmt.bindText(3, uploading)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns due rows, oldest capture first, as a one-time read-only list outside any transaction.
   * Reading them and the later claim calls are separate database steps, so rows can change in
   * between.
   */
  public override suspend fun due(userId: Long, now: Long, pending: String, uploading: String, stuckBefore: Long): List<AttendanceEntity> {
    // A pending row is due when nextAttemptAt is NULL or not after now: with now at 10000, a
    // nextAttemptAt of 10000 is due and 10001 is not. An uploading row is taken back only when its
    // claim is older than stuckBefore.
    val _sql: String = "SELECT * FROM attendance WHERE userId = ? AND ((syncStatus = ? AND (nextAttemptAt IS NULL OR nextAttemptAt <= ?)) OR (syncStatus = ? AND claimedAt < ?)) ORDER BY capturedAt, id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, userId)
        _stmt.bindText(2, pending)
        // now is bound only for the nextAttemptAt test; the stuck test uses the separate
        // stuckBefore parameter, which the interface default derives from now.
        _stmt.bindLong(3, now)
        _stmt.bindText(4, uploading)
        _stmt.bindLong(5, stuckBefore)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfCheckpointId: Int = getColumnIndexOrThrow(_stmt, "checkpointId")
        val _columnIndexOfCheckpointCode: Int = getColumnIndexOrThrow(_stmt, "checkpointCode")
        val _columnIndexOfAttendanceType: Int = getColumnIndexOrThrow(_stmt, "attendanceType")
        val _columnIndexOfSelfiePath: Int = getColumnIndexOrThrow(_stmt, "selfiePath")
        val _columnIndexOfCapturedAt: Int = getColumnIndexOrThrow(_stmt, "capturedAt")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfDutiesAcknowledged: Int = getColumnIndexOrThrow(_stmt, "dutiesAcknowledged")
        val _columnIndexOfDutiesVersionId: Int = getColumnIndexOrThrow(_stmt, "dutiesVersionId")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_stmt, "syncStatus")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfNextAttemptAt: Int = getColumnIndexOrThrow(_stmt, "nextAttemptAt")
        val _columnIndexOfClaimedAt: Int = getColumnIndexOrThrow(_stmt, "claimedAt")
        val _columnIndexOfLastError: Int = getColumnIndexOrThrow(_stmt, "lastError")
        val _columnIndexOfEvaluationsJson: Int = getColumnIndexOrThrow(_stmt, "evaluationsJson")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<AttendanceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AttendanceEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpServerId: Long?
          if (_stmt.isNull(_columnIndexOfServerId)) {
            _tmpServerId = null
          } else {
            _tmpServerId = _stmt.getLong(_columnIndexOfServerId)
          }
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpCheckpointId: Long
          _tmpCheckpointId = _stmt.getLong(_columnIndexOfCheckpointId)
          val _tmpCheckpointCode: String
          _tmpCheckpointCode = _stmt.getText(_columnIndexOfCheckpointCode)
          val _tmpAttendanceType: AttendanceType
          _tmpAttendanceType = __attendanceTypeConverter.toType(_stmt.getText(_columnIndexOfAttendanceType))
          val _tmpSelfiePath: String
          _tmpSelfiePath = _stmt.getText(_columnIndexOfSelfiePath)
          val _tmpCapturedAt: Long
          _tmpCapturedAt = _stmt.getLong(_columnIndexOfCapturedAt)
          val _tmpLatitude: Double?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          }
          val _tmpLongitude: Double?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          }
          val _tmpAccuracy: Float?
          if (_stmt.isNull(_columnIndexOfAccuracy)) {
            _tmpAccuracy = null
          } else {
            _tmpAccuracy = _stmt.getDouble(_columnIndexOfAccuracy).toFloat()
          }
          val _tmpDutiesAcknowledged: Boolean
          _tmpDutiesAcknowledged = _stmt.getLong(_columnIndexOfDutiesAcknowledged).toInt() != 0
          val _tmpDutiesVersionId: Long?
          if (_stmt.isNull(_columnIndexOfDutiesVersionId)) {
            _tmpDutiesVersionId = null
          } else {
            _tmpDutiesVersionId = _stmt.getLong(_columnIndexOfDutiesVersionId)
          }
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpSyncStatus: String
          // A row taken back as stuck keeps the uploading status here, which is what tells it
          // apart from a pending row in the same list.
          _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus)
          val _tmpRetryCount: Int
          // retryCount reflects each markFailed since the last requeue or upsert reset it.
          _tmpRetryCount = _stmt.getLong(_columnIndexOfRetryCount).toInt()
          val _tmpNextAttemptAt: Long?
          if (_stmt.isNull(_columnIndexOfNextAttemptAt)) {
            _tmpNextAttemptAt = null
          } else {
            _tmpNextAttemptAt = _stmt.getLong(_columnIndexOfNextAttemptAt)
          }
          val _tmpClaimedAt: Long?
          if (_stmt.isNull(_columnIndexOfClaimedAt)) {
            _tmpClaimedAt = null
          } else {
            // A stuck row still carries the old claimedAt that made it due.
            _tmpClaimedAt = _stmt.getLong(_columnIndexOfClaimedAt)
          }
          val _tmpLastError: String?
          if (_stmt.isNull(_columnIndexOfLastError)) {
            _tmpLastError = null
          } else {
            // lastError carries the previous failure's message, if any, into the next attempt.
            _tmpLastError = _stmt.getText(_columnIndexOfLastError)
          }
          val _tmpEvaluationsJson: String?
          if (_stmt.isNull(_columnIndexOfEvaluationsJson)) {
            _tmpEvaluationsJson = null
          } else {
            _tmpEvaluationsJson = _stmt.getText(_columnIndexOfEvaluationsJson)
          }
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = AttendanceEntity(_tmpId,_tmpServerId,_tmpUserId,_tmpCheckpointId,_tmpCheckpointCode,_tmpAttendanceType,_tmpSelfiePath,_tmpCapturedAt,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpDutiesAcknowledged,_tmpDutiesVersionId,_tmpDeviceId,_tmpSyncStatus,_tmpRetryCount,_tmpNextAttemptAt,_tmpClaimedAt,_tmpLastError,_tmpEvaluationsJson,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        // The list is a snapshot and does not update; an empty list means nothing is due.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Marks a row as uploading and stamps claimedAt and updatedAt with now. The WHERE tests only the
   * id, so the update applies whatever the current status is, and an unknown id changes nothing
   * without an error.
   */
  public override suspend fun claim(id: String, now: Long, uploading: String) {
    val _sql: String = "UPDATE attendance SET syncStatus = ?, claimedAt = ?, updatedAt = ? WHERE id = ?"
    // Each status update is its own write transaction, so a claim and the later mark are committed
    // separately. A crash between them leaves the row uploading until it ages into stuck.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, uploading)
        _stmt.bindLong(2, now)
        _stmt.bindLong(3, now)
        _stmt.bindText(4, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records the server's id, clears claimedAt and lastError and sets the synced status; retryCount
   * and nextAttemptAt keep whatever they held.
   */
  public override suspend fun markSynced(id: String, serverId: Long, now: Long, synced: String) {
    val _sql: String = "UPDATE attendance SET syncStatus = ?, serverId = ?, claimedAt = NULL, lastError = NULL, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, synced)
        _stmt.bindLong(2, serverId)
        _stmt.bindLong(3, now)
        _stmt.bindText(4, id)
        // step() runs the UPDATE once, and no row count is returned, so the caller does not learn
        // that an id matched no row.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the message in lastError and clears claimedAt. The row then leaves both the unsynced
   * and the stuck counts, shows in observeRejectedCount, and is no longer returned by due().
   */
  public override suspend fun markRejected(id: String, message: String, now: Long, rejected: String) {
    val _sql: String = "UPDATE attendance SET syncStatus = ?, claimedAt = NULL, lastError = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, rejected)
        _stmt.bindText(2, message)
        _stmt.bindLong(3, now)
        _stmt.bindText(4, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a failed upload to pending with a later nextAttemptAt. SQLite increments retryCount
   * from the stored value, not the caller's copy, so a row at 2 becomes 3 even if the caller read
   * it earlier. due() skips the row until now reaches nextAttemptAt.
   */
  public override suspend fun markFailed(id: String, nextAttemptAt: Long, error: String, now: Long, pending: String) {
    val _sql: String = "UPDATE attendance SET syncStatus = ?, retryCount = retryCount + 1, nextAttemptAt = ?, claimedAt = NULL, lastError = ?, updatedAt = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, pending)
        // nextAttemptAt is taken as given, so a value at or before now makes the row due on the
        // next due() call.
        _stmt.bindLong(2, nextAttemptAt)
        _stmt.bindText(3, error)
        _stmt.bindLong(4, now)
        _stmt.bindText(5, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sends a row back to pending with its retries, schedule, claim and error cleared. The
   * syncStatus <> synced test leaves a synced row untouched, so requeue on one changes nothing. A
   * pending row also qualifies, which drops its backoff and makes it due at once.
   */
  public override suspend fun requeue(id: String, now: Long, pending: String, synced: String) {
    val _sql: String = "UPDATE attendance SET syncStatus = ?, retryCount = 0, nextAttemptAt = NULL, claimedAt = NULL, lastError = NULL, updatedAt = ? WHERE id = ? AND syncStatus <> ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, pending)
        // now fills only updatedAt here, while nextAttemptAt becomes NULL, which due() treats as
        // ready.
        _stmt.bindLong(2, now)
        _stmt.bindText(3, id)
        _stmt.bindText(4, synced)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every non-null server id across all users, in no defined order, because the query has
   * no ORDER BY.
   */
  public override suspend fun serverIds(): List<Long> {
    val _sql: String = "SELECT serverId FROM attendance WHERE serverId IS NOT NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        // One value per row with a serverId, so two local rows holding the same server id yield it
        // twice.
        while (_stmt.step()) {
          val _item: Long
          // The WHERE excludes NULL, so getLong never reads a NULL as 0 here.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, because this class creates its own AttendanceTypeConverter instead of taking one
     * supplied to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
