/*
 * Builds the Room database in memory and checks that evaluation questions are replaced by id,
 * listed in the DAO's order and removed by clear.
 */
package com.renvonia.guardapp.core.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvaluationQuestionDaoTest {
    @Test
    fun generatedDatabaseRoundTripsEvaluationQuestions() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GuardDatabase::class.java).build()
        val dao = db.evaluationQuestionDao()
        dao.upsertAll(listOf(EvaluationQuestionEntity(2, "b", "TIME_IN", 2, 1), EvaluationQuestionEntity(1, "a", "TIME_OUT", 1, 1)))
        dao.upsertAll(listOf(EvaluationQuestionEntity(2, "b2", "TIME_IN", 0, 2)))
        assertEquals(listOf("b2", "a"), dao.all().map { it.question })
        // The second upsert replaces id 2 instead of adding a row, so two rows remain.
        assertEquals(2, dao.count())
        dao.clear()
        assertEquals(0, dao.count())
        db.close()
    }
}
