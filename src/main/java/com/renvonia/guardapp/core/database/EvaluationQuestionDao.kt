/*
 * Room access to evaluation_questions covers upserts, ordered reads as a one-off list or a live
 * Flow, a row count and clearing, and replaceAll runs clear then upsert in one transaction.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface EvaluationQuestionDao {
    @Upsert
    suspend fun upsertAll(questions: List<EvaluationQuestionEntity>)

    /**
     * Rows with the same sortOrder fall back to id, so the order is total and stays stable between
     * emissions.
     */
    @Query("SELECT * FROM evaluation_questions ORDER BY sortOrder, id")
    fun observeAll(): Flow<List<EvaluationQuestionEntity>>

    @Query("SELECT * FROM evaluation_questions ORDER BY sortOrder, id")
    suspend fun all(): List<EvaluationQuestionEntity>

    @Query("SELECT COUNT(*) FROM evaluation_questions")
    suspend fun count(): Int

    @Query("DELETE FROM evaluation_questions")
    suspend fun clear()

    /** Clears the table and stores [questions] in one transaction, so no reader sees it empty. */
    @Transaction
    suspend fun replaceAll(questions: List<EvaluationQuestionEntity>) {
        clear()
        upsertAll(questions)
    }
}
