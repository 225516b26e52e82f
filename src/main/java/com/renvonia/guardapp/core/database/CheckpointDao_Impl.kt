/*
 * Implements CheckpointDao against a RoomDatabase using prepared SQL statements. Writes go through
 * one upsert adapter that binds a CheckpointEntity to ten columns. Reads bind their parameters,
 * look up columns by name, and map each row back into a CheckpointEntity. observeAll returns a
 * Flow that is re-queried when the checkpoints table changes, while the suspend methods run on a
 * database connection. replaceAll wraps the interface's clear-then-upsert body in a single
 * transaction.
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
public class CheckpointDao_Impl(
  __db: RoomDatabase,
) : CheckpointDao {
  /**
   * Database that every query and transaction in this class runs against; it is set once in init.
   */
  private val __db: RoomDatabase

  /**
   * Tries the INSERT for each entity and runs the UPDATE instead on a unique-constraint conflict,
   * so upsertAll adds new checkpoints and overwrites those whose id already exists.
   */
  private val __upsertAdapterOfCheckpointEntity: EntityUpsertAdapter<CheckpointEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfCheckpointEntity = EntityUpsertAdapter<CheckpointEntity>(object : EntityInsertAdapter<CheckpointEntity>() {
      // The placeholder order must match the bind indexes below: id is 1 and updatedAt is 10.
      protected override fun createQuery(): String = "INSERT INTO `checkpoints` (`id`,`code`,`slug`,`name`,`description`,`latitude`,`longitude`,`status`,`allowsTimeInOut`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CheckpointEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.code)
        val _tmpSlug: String? = entity.slug
        // Nullable columns get an explicit NULL bind; slug, description, latitude and longitude
        // are the only nullable ones.
        if (_tmpSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSlug)
        }
        statement.bindText(4, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLongitude)
        }
        statement.bindText(8, entity.status)
        // Booleans are stored as integers, with true as 1 and false as 0.
        statement.bindLong(9, if (entity.allowsTimeInOut) 1L else 0L)
        statement.bindLong(10, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<CheckpointEntity>() {
      // The SET list rewrites every column, id included, and the eleventh placeholder picks the
      // row by its existing id.
      protected override fun createQuery(): String = "UPDATE `checkpoints` SET `id` = ?,`code` = ?,`slug` = ?,`name` = ?,`description` = ?,`latitude` = ?,`longitude` = ?,`status` = ?,`allowsTimeInOut` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CheckpointEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.code)
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSlug)
        }
        statement.bindText(4, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDescription)
        }
        val _tmpLatitude: Double? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpLatitude)
        }
        val _tmpLongitude: Double? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpLongitude)
        }
        statement.bindText(8, entity.status)
        statement.bindLong(9, if (entity.allowsTimeInOut) 1L else 0L)
        statement.bindLong(10, entity.updatedAt)
        // Binds the WHERE id; since it equals the value bound at index 1, an update never changes
        // a row's id.
        statement.bindLong(11, entity.id)
      }
    })
  }

  /**
   * The flags mark this as a write (not read-only) run in a transaction, so a failure partway
   * through the list rolls back every row written before it.
   */
  public override suspend fun upsertAll(checkpoints: List<CheckpointEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfCheckpointEntity.upsert(_connection, checkpoints)
  }

  public override fun observeAll(): Flow<List<CheckpointEntity>> {
    val _sql: String = "SELECT * FROM checkpoints ORDER BY name, id"
    // Registered on the checkpoints table, so each write to that table re-runs this query and
    // emits a fresh list.
    return createFlow(__db, false, arrayOf("checkpoints")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name rather than position, and a missing column throws instead of
        // reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAllowsTimeInOut: Int = getColumnIndexOrThrow(_stmt, "allowsTimeInOut")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<CheckpointEntity> = mutableListOf()
        // Each step advances one row until the result is exhausted, so an empty table yields an
        // empty list, never null.
        while (_stmt.step()) {
          val _item: CheckpointEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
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
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAllowsTimeInOut: Boolean
          // Any nonzero stored value reads as true: 1 or 2 give true, and 0 gives false.
          _tmpAllowsTimeInOut = _stmt.getLong(_columnIndexOfAllowsTimeInOut).toInt() != 0
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CheckpointEntity(_tmpId,_tmpCode,_tmpSlug,_tmpName,_tmpDescription,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpAllowsTimeInOut,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun findByCode(code: String): CheckpointEntity? {
    val _sql: String = "SELECT * FROM checkpoints WHERE code = ?"
    // Read-only and outside a transaction, since a single SELECT needs no grouping.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The code is bound as a parameter rather than spliced into the SQL, so any characters in
        // it are matched literally.
        _stmt.bindText(1, code)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAllowsTimeInOut: Int = getColumnIndexOrThrow(_stmt, "allowsTimeInOut")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: CheckpointEntity?
        if (_stmt.step()) {
          val _item: CheckpointEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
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
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          val _tmpAllowsTimeInOut: Boolean
          _tmpAllowsTimeInOut = _stmt.getLong(_columnIndexOfAllowsTimeInOut).toInt() != 0
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = CheckpointEntity(_tmpId,_tmpCode,_tmpSlug,_tmpName,_tmpDescription,_tmpLatitude,_tmpLongitude,_tmpStatus,_tmpAllowsTimeInOut,_tmpUpdatedAt)
          _result = _item
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM checkpoints"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; it produces no rows, so its result is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The transaction wraps the interface's default body, so clear and upsertAll commit together,
   * and an exception in upsertAll rolls back the delete.
   */
  public override suspend fun replaceAll(checkpoints: List<CheckpointEntity>): Unit = performInTransactionSuspending(__db) {
    // Calls the interface's default implementation rather than this override, which would recurse.
    super@CheckpointDao_Impl.replaceAll(checkpoints)
  }

  public companion object {
    /**
     * No type converters are needed, since every column binds directly as a long, text, double or
     * null.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
