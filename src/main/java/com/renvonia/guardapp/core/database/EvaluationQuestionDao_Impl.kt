/*
 * Implements EvaluationQuestionDao with Room's connection API. Writes go through one upsert
 * adapter, which inserts each row and updates it by id when the insert conflicts. Each read
 * prepares a SELECT, finds column indexes by name, maps every row into EvaluationQuestionEntity
 * and closes the statement in finally. observeAll wraps that mapping in a Flow that reruns
 * whenever evaluation_questions changes, while all and count query once. replaceAll runs the
 * interface's default body inside a transaction, so its clear and upsertAll commit together.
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
public class EvaluationQuestionDao_Impl(
  __db: RoomDatabase,
) : EvaluationQuestionDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfEvaluationQuestionEntity: EntityUpsertAdapter<EvaluationQuestionEntity>
  init {
    this.__db = __db
    // Pairs an insert adapter with an update adapter: upsert tries the INSERT first and runs the
    // UPDATE for that entity only when the insert hits a unique-constraint conflict on id.
    this.__upsertAdapterOfEvaluationQuestionEntity = EntityUpsertAdapter<EvaluationQuestionEntity>(object : EntityInsertAdapter<EvaluationQuestionEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `evaluation_questions` (`id`,`question`,`timing`,`sortOrder`,`updatedAt`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EvaluationQuestionEntity) {
        // Bind indexes start at 1 and follow the column list in the INSERT text, so reordering one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.question)
        statement.bindText(3, entity.timing)
        // sortOrder is an Int stored as an SQLite integer through bindLong, and reads narrow it
        // back with toInt.
        statement.bindLong(4, entity.sortOrder.toLong())
        statement.bindLong(5, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<EvaluationQuestionEntity>() {
      protected override fun createQuery(): String = "UPDATE `evaluation_questions` SET `id` = ?,`question` = ?,`timing` = ?,`sortOrder` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: EvaluationQuestionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.question)
        statement.bindText(3, entity.timing)
        statement.bindLong(4, entity.sortOrder.toLong())
        statement.bindLong(5, entity.updatedAt)
        // Parameter 6 is the WHERE id and gets the same value as SET id, so an update rewrites a
        // row in place and never moves it to another key.
        statement.bindLong(6, entity.id)
      }
    })
  }

  /**
   * Arguments mean not read-only and in a transaction, so the whole list is written in one
   * transaction and a row that fails rolls back the rows written before it.
   */
  public override suspend fun upsertAll(questions: List<EvaluationQuestionEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfEvaluationQuestionEntity.upsert(_connection, questions)
  }

  public override fun observeAll(): Flow<List<EvaluationQuestionEntity>> {
    val _sql: String = "SELECT * FROM evaluation_questions ORDER BY sortOrder, id"
    // The block reruns and emits a fresh list each time the named table changes, and false means
    // it does not open a transaction.
    return createFlow(__db, false, arrayOf("evaluation_questions")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name rather than position, so a different column order
        // from SELECT * still maps correctly, and a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
        val _columnIndexOfTiming: Int = getColumnIndexOrThrow(_stmt, "timing")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<EvaluationQuestionEntity> = mutableListOf()
        // step returns false once the rows run out, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: EvaluationQuestionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestion: String
          _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
          val _tmpTiming: String
          _tmpTiming = _stmt.getText(_columnIndexOfTiming)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = EvaluationQuestionEntity(_tmpId,_tmpQuestion,_tmpTiming,_tmpSortOrder,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the prepared statement even when a getter or the constructor
        // throws partway through.
        _stmt.close()
      }
    }
  }

  public override suspend fun all(): List<EvaluationQuestionEntity> {
    val _sql: String = "SELECT * FROM evaluation_questions ORDER BY sortOrder, id"
    // Read-only and outside a transaction, this gives a one-time snapshot in the same order as
    // observeAll, with no later updates.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfQuestion: Int = getColumnIndexOrThrow(_stmt, "question")
        val _columnIndexOfTiming: Int = getColumnIndexOrThrow(_stmt, "timing")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<EvaluationQuestionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EvaluationQuestionEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpQuestion: String
          _tmpQuestion = _stmt.getText(_columnIndexOfQuestion)
          val _tmpTiming: String
          _tmpTiming = _stmt.getText(_columnIndexOfTiming)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = EvaluationQuestionEntity(_tmpId,_tmpQuestion,_tmpTiming,_tmpSortOrder,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM evaluation_questions"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY yields exactly one row, so the else branch returning 0 only
        // covers a statement that produces no row.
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
    val _sql: String = "DELETE FROM evaluation_questions"
    // step executes the DELETE, and its result is ignored because the statement returns no rows.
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
   * The interface's default replaceAll runs inside this transaction, so its clear and upsertAll
   * commit or roll back as one unit.
   */
  public override suspend fun replaceAll(questions: List<EvaluationQuestionEntity>): Unit = performInTransactionSuspending(__db) {
    super@EvaluationQuestionDao_Impl.replaceAll(questions)
  }

  public companion object {
    /**
     * No converters are needed because every column maps directly to a Long, Int or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
