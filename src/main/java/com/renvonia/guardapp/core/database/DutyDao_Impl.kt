/*
 * Implements DutyDao's SQL against the duties table through a RoomDatabase. Writes go through one
 * upsert adapter that pairs an INSERT with an UPDATE keyed on id. Reads come from a Flow that
 * re-queries whenever the duties table changes. replaceAll wraps the interface's own
 * clear-then-upsert body in a single transaction, so the two writes commit together.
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
public class DutyDao_Impl(
  __db: RoomDatabase,
) : DutyDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfDutyEntity: EntityUpsertAdapter<DutyEntity>
  init {
    this.__db = __db
    // Upsert tries the INSERT first; when it hits a unique-constraint conflict on id, it runs the
    // UPDATE with the same entity instead, so an existing duty is overwritten in place.
    this.__upsertAdapterOfDutyEntity = EntityUpsertAdapter<DutyEntity>(object : EntityInsertAdapter<DutyEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `duties` (`id`,`title`,`content`,`active`,`effectiveDate`,`updatedAt`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DutyEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        // Booleans are stored as 1 or 0, which is what the active = 1 filter in observeActive and
        // the != 0 check on read depend on.
        statement.bindLong(4, if (entity.active) 1L else 0L)
        val _tmpEffectiveDate: String? = entity.effectiveDate
        if (_tmpEffectiveDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEffectiveDate)
        }
        statement.bindLong(6, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<DutyEntity>() {
      protected override fun createQuery(): String = "UPDATE `duties` SET `id` = ?,`title` = ?,`content` = ?,`active` = ?,`effectiveDate` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DutyEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        statement.bindLong(4, if (entity.active) 1L else 0L)
        val _tmpEffectiveDate: String? = entity.effectiveDate
        if (_tmpEffectiveDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEffectiveDate)
        }
        statement.bindLong(6, entity.updatedAt)
        // Parameter 7 is the WHERE key; the entity's own id is bound twice, so the UPDATE never
        // moves a row to another key.
        statement.bindLong(7, entity.id)
      }
    })
  }

  /**
   * Runs as a write inside a transaction, so a list of, say, 50 duties is stored all together or,
   * if one row fails, not at all.
   */
  public override suspend fun upsertAll(duties: List<DutyEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfDutyEntity.upsert(_connection, duties)
  }

  public override fun observeActive(): Flow<List<DutyEntity>> {
    val _sql: String = "SELECT * FROM duties WHERE active = 1 ORDER BY effectiveDate DESC, id"
    // Room re-runs this block and emits a fresh list each time a write touches duties; rows with a
    // null effectiveDate come last because SQLite puts NULLs after all values in DESC order, and
    // ties fall back to ascending id.
    return createFlow(__db, false, arrayOf("duties")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, not position, so SELECT * still maps correctly if the table's
        // column order changes; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfActive: Int = getColumnIndexOrThrow(_stmt, "active")
        val _columnIndexOfEffectiveDate: Int = getColumnIndexOrThrow(_stmt, "effectiveDate")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<DutyEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DutyEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpActive: Boolean
          _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt() != 0
          val _tmpEffectiveDate: String?
          if (_stmt.isNull(_columnIndexOfEffectiveDate)) {
            _tmpEffectiveDate = null
          } else {
            _tmpEffectiveDate = _stmt.getText(_columnIndexOfEffectiveDate)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = DutyEntity(_tmpId,_tmpTitle,_tmpContent,_tmpActive,_tmpEffectiveDate,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM duties"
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
   * performInTransactionSuspending wraps the inherited default body, so if upsertAll throws after
   * clear has run, the delete is rolled back as well.
   */
  public override suspend fun replaceAll(duties: List<DutyEntity>): Unit = performInTransactionSuspending(__db) {
    super@DutyDao_Impl.replaceAll(duties)
  }

  public companion object {
    /**
     * No type converters are needed, because every column here maps to Long, String or a 0/1
     * integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
