/*
 * Implements ScheduleDao's SQL against the schedule table. Writes share one upsert adapter whose
 * INSERT lets SQLite assign ids to new rows and whose UPDATE overwrites a row by id. Reads are
 * either Flows that re-query on any schedule change or one-shot suspending queries, and all three
 * list reads map rows in the same way. replaceAll runs the interface's default replaceAll body in
 * one transaction, so whatever that body combines commits together.
 */
package com.renvonia.guardapp.core.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ScheduleDao_Impl(
  __db: RoomDatabase,
) : ScheduleDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfScheduleEntity: EntityUpsertAdapter<ScheduleEntity>
  init {
    this.__db = __db
    // Upsert tries the INSERT and falls back to the UPDATE only on a unique-constraint conflict;
    // because of the nullif in the INSERT, an entity whose id is 0 never conflicts and always
    // becomes a new row.
    this.__upsertAdapterOfScheduleEntity = EntityUpsertAdapter<ScheduleEntity>(object : EntityInsertAdapter<ScheduleEntity>() {
      // nullif(?, 0) turns a bound id of 0, the ScheduleEntity default, into NULL so that SQLite
      // picks the id; for example, upserting an entry with id 0 into a table whose largest id so
      // far is 12 stores it as 13.
      protected override fun createQuery(): String = "INSERT INTO `schedule` (`id`,`date`,`dutyType`,`dutyName`,`startsAt`,`endsAt`,`totalHours`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScheduleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.date)
        statement.bindText(3, entity.dutyType)
        // dutyName, startsAt and endsAt are the nullable columns; each binds SQL NULL when absent,
        // which matches the isNull checks made on read.
        val _tmpDutyName: String? = entity.dutyName
        if (_tmpDutyName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDutyName)
        }
        val _tmpStartsAt: String? = entity.startsAt
        if (_tmpStartsAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpStartsAt)
        }
        val _tmpEndsAt: String? = entity.endsAt
        if (_tmpEndsAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEndsAt)
        }
        // totalHours is stored as a floating-point value, so a fraction such as 7.5 comes back
        // unchanged through getDouble.
        statement.bindDouble(7, entity.totalHours)
        statement.bindLong(8, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<ScheduleEntity>() {
      // Reached only after an insert conflict, which means the entity carries an id that is
      // already stored; that id is bound both as the new value and as the WHERE key.
      protected override fun createQuery(): String = "UPDATE `schedule` SET `id` = ?,`date` = ?,`dutyType` = ?,`dutyName` = ?,`startsAt` = ?,`endsAt` = ?,`totalHours` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScheduleEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.date)
        statement.bindText(3, entity.dutyType)
        val _tmpDutyName: String? = entity.dutyName
        if (_tmpDutyName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDutyName)
        }
        val _tmpStartsAt: String? = entity.startsAt
        if (_tmpStartsAt == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpStartsAt)
        }
        val _tmpEndsAt: String? = entity.endsAt
        if (_tmpEndsAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEndsAt)
        }
        statement.bindDouble(7, entity.totalHours)
        statement.bindLong(8, entity.updatedAt)
        statement.bindLong(9, entity.id)
      }
    })
  }

  /**
   * A write inside a transaction, so a batch of entries is stored whole, or not at all if any row
   * fails.
   */
  public override suspend fun upsertAll(entries: List<ScheduleEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfScheduleEntity.upsert(_connection, entries)
  }

  /**
   * The date is matched as exact text, so callers must pass it in the same format the rows were
   * stored with; any other format returns an empty list.
   */
  public override fun observeForDate(date: String): Flow<List<ScheduleEntity>> {
    // Rows with a null startsAt sort first, since SQLite puts NULLs before all values in ascending
    // order; equal start times fall back to id.
    val _sql: String = "SELECT * FROM schedule WHERE date = ? ORDER BY startsAt, id"
    // Re-queries and emits a new list on every write to schedule, including writes for other
    // dates, because invalidation is tracked per table.
    return createFlow(__db, false, arrayOf("schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single parameter is bound before stepping; the statement is prepared afresh each
        // time the Flow re-runs.
        _stmt.bindText(1, date)
        // Columns are looked up by name from SELECT *, so the mapping does not depend on column
        // order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDutyType: Int = getColumnIndexOrThrow(_stmt, "dutyType")
        val _columnIndexOfDutyName: Int = getColumnIndexOrThrow(_stmt, "dutyName")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "startsAt")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "endsAt")
        val _columnIndexOfTotalHours: Int = getColumnIndexOrThrow(_stmt, "totalHours")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScheduleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpDutyType: String
          _tmpDutyType = _stmt.getText(_columnIndexOfDutyType)
          val _tmpDutyName: String?
          if (_stmt.isNull(_columnIndexOfDutyName)) {
            _tmpDutyName = null
          } else {
            _tmpDutyName = _stmt.getText(_columnIndexOfDutyName)
          }
          val _tmpStartsAt: String?
          if (_stmt.isNull(_columnIndexOfStartsAt)) {
            _tmpStartsAt = null
          } else {
            _tmpStartsAt = _stmt.getText(_columnIndexOfStartsAt)
          }
          val _tmpEndsAt: String?
          if (_stmt.isNull(_columnIndexOfEndsAt)) {
            _tmpEndsAt = null
          } else {
            _tmpEndsAt = _stmt.getText(_columnIndexOfEndsAt)
          }
          val _tmpTotalHours: Double
          _tmpTotalHours = _stmt.getDouble(_columnIndexOfTotalHours)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ScheduleEntity(_tmpId,_tmpDate,_tmpDutyType,_tmpDutyName,_tmpStartsAt,_tmpEndsAt,_tmpTotalHours,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as observeForDate, but it runs once as a read-only call outside a
   * transaction and returns a snapshot instead of a stream.
   */
  public override suspend fun forDate(date: String): List<ScheduleEntity> {
    val _sql: String = "SELECT * FROM schedule WHERE date = ? ORDER BY startsAt, id"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, date)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDutyType: Int = getColumnIndexOrThrow(_stmt, "dutyType")
        val _columnIndexOfDutyName: Int = getColumnIndexOrThrow(_stmt, "dutyName")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "startsAt")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "endsAt")
        val _columnIndexOfTotalHours: Int = getColumnIndexOrThrow(_stmt, "totalHours")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScheduleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpDutyType: String
          _tmpDutyType = _stmt.getText(_columnIndexOfDutyType)
          val _tmpDutyName: String?
          if (_stmt.isNull(_columnIndexOfDutyName)) {
            _tmpDutyName = null
          } else {
            _tmpDutyName = _stmt.getText(_columnIndexOfDutyName)
          }
          val _tmpStartsAt: String?
          if (_stmt.isNull(_columnIndexOfStartsAt)) {
            _tmpStartsAt = null
          } else {
            _tmpStartsAt = _stmt.getText(_columnIndexOfStartsAt)
          }
          val _tmpEndsAt: String?
          if (_stmt.isNull(_columnIndexOfEndsAt)) {
            _tmpEndsAt = null
          } else {
            _tmpEndsAt = _stmt.getText(_columnIndexOfEndsAt)
          }
          val _tmpTotalHours: Double
          _tmpTotalHours = _stmt.getDouble(_columnIndexOfTotalHours)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ScheduleEntity(_tmpId,_tmpDate,_tmpDutyType,_tmpDutyName,_tmpStartsAt,_tmpEndsAt,_tmpTotalHours,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeAll(): Flow<List<ScheduleEntity>> {
    // Orders by the date text, then startsAt, then id; plain text comparison decides the date
    // order, so dates sort chronologically only if they are stored in a form whose text order
    // matches time order.
    val _sql: String = "SELECT * FROM schedule ORDER BY date, startsAt, id"
    return createFlow(__db, false, arrayOf("schedule")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfDutyType: Int = getColumnIndexOrThrow(_stmt, "dutyType")
        val _columnIndexOfDutyName: Int = getColumnIndexOrThrow(_stmt, "dutyName")
        val _columnIndexOfStartsAt: Int = getColumnIndexOrThrow(_stmt, "startsAt")
        val _columnIndexOfEndsAt: Int = getColumnIndexOrThrow(_stmt, "endsAt")
        val _columnIndexOfTotalHours: Int = getColumnIndexOrThrow(_stmt, "totalHours")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<ScheduleEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScheduleEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpDutyType: String
          _tmpDutyType = _stmt.getText(_columnIndexOfDutyType)
          val _tmpDutyName: String?
          if (_stmt.isNull(_columnIndexOfDutyName)) {
            _tmpDutyName = null
          } else {
            _tmpDutyName = _stmt.getText(_columnIndexOfDutyName)
          }
          val _tmpStartsAt: String?
          if (_stmt.isNull(_columnIndexOfStartsAt)) {
            _tmpStartsAt = null
          } else {
            _tmpStartsAt = _stmt.getText(_columnIndexOfStartsAt)
          }
          val _tmpEndsAt: String?
          if (_stmt.isNull(_columnIndexOfEndsAt)) {
            _tmpEndsAt = null
          } else {
            _tmpEndsAt = _stmt.getText(_columnIndexOfEndsAt)
          }
          val _tmpTotalHours: Double
          _tmpTotalHours = _stmt.getDouble(_columnIndexOfTotalHours)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = ScheduleEntity(_tmpId,_tmpDate,_tmpDutyType,_tmpDutyName,_tmpStartsAt,_tmpEndsAt,_tmpTotalHours,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) returns a single row even for an empty table, so an empty schedule yields 0 from the
   * first branch; the count is read as a Long and narrowed with toInt.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM schedule"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM schedule"
    // Deletes every row as a write in a transaction; with autoGenerate ids, SQLite keeps its
    // sequence across a DELETE, so rows added after a clear continue past the old highest id.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The interface's default replaceAll body runs inside this transaction, so a failure anywhere in
   * it rolls back every write it made.
   */
  public override suspend fun replaceAll(entries: List<ScheduleEntity>): Unit = performInTransactionSuspending(__db) {
    super@ScheduleDao_Impl.replaceAll(entries)
  }

  public companion object {
    /**
     * Every column is a Long, String or Double, so no type converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
