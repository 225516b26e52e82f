/*
 * Runs AnnouncementDao's SQL against the Room database. An upsert adapter writes rows, and
 * observeAll returns a flow that re-reads the whole table, highest id first, whenever the table
 * changes. clear and upsertAll each run as write transactions, and replaceAll wraps the
 * interface's own clear-then-upsert body in one outer transaction.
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
public class AnnouncementDao_Impl(
  __db: RoomDatabase,
) : AnnouncementDao {
  private val __db: RoomDatabase

  /**
   * Inserts each entity and, when its id already exists, updates that row instead.
   */
  private val __upsertAdapterOfAnnouncementEntity: EntityUpsertAdapter<AnnouncementEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfAnnouncementEntity = EntityUpsertAdapter<AnnouncementEntity>(object : EntityInsertAdapter<AnnouncementEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `announcements` (`id`,`title`,`content`,`updatedAt`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnnouncementEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        statement.bindLong(4, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<AnnouncementEntity>() {
      // The fifth parameter repeats the id as the WHERE key, so an updated row keeps its id.
      protected override fun createQuery(): String = "UPDATE `announcements` SET `id` = ?,`title` = ?,`content` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnnouncementEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.content)
        statement.bindLong(4, entity.updatedAt)
        statement.bindLong(5, entity.id)
      }
    })
  }

  /**
   * Write access inside a transaction, so a list is stored all or nothing.
   */
  public override suspend fun upsertAll(announcements: List<AnnouncementEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAnnouncementEntity.upsert(_connection, announcements)
  }

  public override fun observeAll(): Flow<List<AnnouncementEntity>> {
    val _sql: String = "SELECT * FROM announcements ORDER BY id DESC"
    // Re-runs the query whenever the announcements table is invalidated and emits the full list
    // again; an empty table emits an empty list.
    return createFlow(__db, false, arrayOf("announcements")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name once per run, and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<AnnouncementEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AnnouncementEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = AnnouncementEntity(_tmpId,_tmpTitle,_tmpContent,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even if reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM announcements"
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
   * super@AnnouncementDao_Impl calls the interface's default body, so clear and upsertAll run
   * inside this one outer transaction; if upsertAll throws, the delete is rolled back too.
   */
  public override suspend fun replaceAll(announcements: List<AnnouncementEntity>): Unit = performInTransactionSuspending(__db) {
    super@AnnouncementDao_Impl.replaceAll(announcements)
  }

  public companion object {
    /**
     * Empty, because this DAO binds only Long and String columns and needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
