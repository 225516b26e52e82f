/*
 * Room row in evaluation_questions keyed by id. Reads sort rows by sortOrder, then id.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "evaluation_questions")
data class EvaluationQuestionEntity(
    @PrimaryKey val id: Long,
    val question: String,
    val timing: String,
    val sortOrder: Int,
    val updatedAt: Long,
)
