/*
 * Robolectric tests of GalteRenDatabase through SaveDialogTransaction and the DAOs. Most tests
 * build a fresh in-memory database, write a dialog response and read it back as the compound
 * dialog. The last test uses a file database instead. It lowers the file to schema version 9 by
 * hand, then reopens it with MigrationsProvider's migrations to check the step to version 10.
 */
package com.galteren.android.core.lib.data.source.local

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.migrations.MigrationsProvider
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.ActivityTestResponse
import com.galteren.android.core.lib.data.source.remote.data.AnswerResponse
import com.galteren.android.core.lib.data.source.remote.data.CharacterResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogLineResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.galteren.android.core.lib.data.source.remote.data.TestQuestionResponse
import com.galteren.android.core.lib.data.source.remote.data.TopicResponse
import com.galteren.android.core.lib.data.source.remote.data.WordResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalteRenDatabaseTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Head and root ids are equal. featured defaults to false, so only words built with true count
     * as featured.
     */
    private fun word(head: Long, instance: Long, featured: Boolean = false) =
        WordResponse(wordHeadId = head, wordRootId = head, wordInstanceId = instance, featured = featured)

    private val dialog = DialogResponse(dialogId = 7, title = "At the station",
        dialogLines = listOf(
            DialogLineResponse(dialogLineId = 70, dialogId = 7, sequence = 1, words = listOf(word(1, 11, true), word(2, 12)),
                characterResponse = CharacterResponse(5, "Ann")),
            DialogLineResponse(dialogLineId = 71, dialogId = 7, sequence = 2, words = listOf(word(3, 13)),
                characterResponse = CharacterResponse(5, "Ann"))),
        topics = listOf(TopicResponse(6, "travel")),
        activityTests = listOf(ActivityTestResponse(40, "Comprehension Questions", 40,
            listOf(TestQuestionResponse(1, 400, listOf(AnswerResponse(4000, 1, true, "a")), "q")))))

    private val activities = listOf(ActivityResponse(9, 10, 9), ActivityResponse(10, 10, 10))

    @Test
    fun savedDialogReadsBackWithItsLinesAndWords() {
        // A new in-memory database per test, so nothing carries over. Main-thread queries are
        // allowed because the test calls the DAOs directly.
        val db = Room.inMemoryDatabaseBuilder(app, GalteRenDatabase::class.java).allowMainThreadQueries().build()
        // Version 10 is the current schema; the migration test reaches it from version 9.
        assertEquals(10, db.openHelper.writableDatabase.version)
        // Saved twice, as a reload does: the second save replaces the first.
        SaveDialogTransaction(db).saveCompleteDialog(dialog, 0, activities)
        SaveDialogTransaction(db).saveCompleteDialog(dialog, 0, activities)

        val saved = db.getDialogDao().getComplDialogById(7).blockingGet()
        assertEquals("At the station", saved.dialog!!.title)
        // Sorted so the check does not depend on the order in which lines are read back.
        assertEquals(listOf(70L, 71L), saved.lines.map { it.line!!.lineId }.sorted())
        val first = saved.lines.first { it.line!!.lineId == 70L }
        assertEquals(2, first.words.size)
        assertEquals("Ann", first.character!!.name)
        assertEquals(1, first.featuredWords.size)
        // Still two after the second save, so saving again does not duplicate the activity links.
        assertEquals(2, saved.activities.size)
        assertEquals(1, saved.activityTests.single().testQuestions.single().answers.size)
    }

    @Test
    fun activityLinksOfDialogs1And12StaySeparate() {
        val db = Room.inMemoryDatabaseBuilder(app, GalteRenDatabase::class.java).allowMainThreadQueries().build()
        // Dialog 1 with activity 23 and dialog 12 with activity 3: both ids' digits read "123".
        SaveDialogTransaction(db).saveCompleteDialog(DialogResponse(dialogId = 1, title = "One"), 0, listOf(ActivityResponse(23, 10, 23)))
        SaveDialogTransaction(db).saveCompleteDialog(DialogResponse(dialogId = 12, title = "Twelve"), 0, listOf(ActivityResponse(3, 10, 3)))

        assertEquals(listOf(23L), db.getDialogDao().getComplDialogById(1).blockingGet().activities.map { it.activityId })
        assertEquals(listOf(3L), db.getDialogDao().getComplDialogById(12).blockingGet().activities.map { it.activityId })
    }

    @Test
    fun dialogGoalsCreatedOneByOneAreAllKept() {
        val db = Room.inMemoryDatabaseBuilder(app, GalteRenDatabase::class.java).allowMainThreadQueries().build()
        // Saves dialogs 1 and 2 and goals 5 and 6 before linking them, one pair per call.
        listOf(1L, 2L).forEach { SaveDialogTransaction(db).saveCompleteDialog(DialogResponse(dialogId = it, title = "Dialog $it"), 0, emptyList()) }
        db.getGoalDao().insert(GoalEntity(goalId = 5), GoalEntity(goalId = 6))
        db.getDialogGoalDao().createDialogGoal(1, 5)
        db.getDialogGoalDao().createDialogGoal(2, 6)

        // Reads each pair back. A missing link gives null in the list, which fails the equality.
        assertEquals(listOf(1L to 5L, 2L to 6L), listOf(1L to 5L, 2L to 6L).map { (d, g) -> db.getDialogGoalDao().getDialogGoal(d, g)?.let { it.dialogId to it.goalId } })
    }

    @Test
    fun migrationFromVersion9KeepsRowsAndPassesTheSchemaCheck() {
        val name = "migration.db"
        // Registers every migration MigrationsProvider returns, so Room can step a file from an
        // older version up to the current one.
        fun open() = Room.databaseBuilder(app, GalteRenDatabase::class.java, name)
            .addMigrations(*(MigrationsProvider.get().toTypedArray()))
            .allowMainThreadQueries().build()
        // Writes the sample dialog at the current version and closes, so the raw SQLite handle
        // below is the only one open.
        open().also { SaveDialogTransaction(it).saveCompleteDialog(dialog, 0, activities) }.close()
        // Back to version 9: the table that version 10 adds is not there yet.
        SQLiteDatabase.openDatabase(app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE remotePaywallHit")
            // This sets SQLite's user_version, which Room reads on opening to choose the
            // migrations to run.
            version = 9
            close()
        }

        // Opening runs the 9 to 10 migration, and Room checks the migrated tables against its
        // schema, throwing on a mismatch.
        val migrated = open()
        val db = migrated.openHelper.writableDatabase
        assertEquals(10, db.version)
        // Rows written before the downgrade survive the migration.
        assertEquals("At the station", migrated.getDialogDao().getComplDialogById(7).blockingGet().dialog!!.title)
        db.query("SELECT COUNT(*) FROM remotePaywallHit").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        migrated.close()
    }
}
