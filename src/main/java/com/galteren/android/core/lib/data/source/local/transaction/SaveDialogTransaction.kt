/*
 * Writes one dialog received from the server into the local database, together with its
 * activities, tests, lines, words, characters, topics, goals and assets. saveCompleteDialog
 * converts the response once into a ComplDialogEntity. It then hands that entity to private
 * helpers, each inserting one group of rows plus the association rows linking them. Lines are
 * saved before characters because lineCharacter rows reference both the line and character tables.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.toCourseDialogFeaturedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.toDialogFeaturedWordEntity
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.galteren.android.core.lib.data.source.remote.data.toActivityEntity
import com.galteren.android.core.lib.data.source.remote.data.toComplDialogEntity

import javax.inject.Inject

class SaveDialogTransaction @Inject constructor(local: GalteRenDatabase) {

    private val dialogDao = local.getDialogDao()
    private val wordDao = local.getWordDao()
    private val goalDao = local.getGoalDao()
    private val topicDao = local.getTopicDao()
    private val lineDao = local.getLineDao()
    private val lineWordDao = local.getLineWordDao()
    private val dialogGoalDao = local.getDialogGoalDao()
    private val activityDao = local.getActivityDao()
    private val activityTestDao = local.getActivityTestDao()
    private val testQuestionDao = local.getComprehensionQuestionDao()
    private val answerDao = local.getAnswerDao()
    private val dialogActivityDao = local.getDialogActivityDao()
    private val featureWordDao = local.getFeaturedWordDao()
    private val courseDialogFeaturedWordDao = local.getCourseDialogFeaturedWordDao()
    private val courseUnitActivityDao = local.getCourseUnitActivityDao()
    private val dialogAssetDao = local.getDialogAssetDao()
    private val characterDao = local.getCharacterDao()
    private val lineCharacterDao = local.getLineCharacterDao()

    /**
     * A unitId of 0 saves the dialog on its own; any other value links its activities and featured
     * words to that course unit instead.
     */
    fun saveCompleteDialog(
        dialogResponse: DialogResponse,
        unitId: Long,
        activitiesResponse: List<ActivityResponse>
    ) {
        // The single converted entity is shared by every helper below, so all of them see the same
        // ids.
        val complDialogEntity = dialogResponse.toComplDialogEntity()
        saveDialog(complDialogEntity)
        saveDialogActivities(complDialogEntity, unitId, activitiesResponse)
        saveActivityTests(complDialogEntity.activityTests)
        saveLineAndWords(complDialogEntity)
        saveCharacter(complDialogEntity)
        saveTopicGoalsAndAssets(complDialogEntity)
    }

    private fun saveCharacter(complDialogEntity: ComplDialogEntity) {
        val lines = complDialogEntity.lines
        // A character shared by several lines appears once per line in this list.
        val characters = lines.filter { it.character != null }.mapNotNull { it.character }
        characterDao.insertAll(characters)
        // Runs after characterDao.insertAll and after saveLineAndWords, since each lineCharacter
        // row references both a line and a character.
        lineCharacterDao.createLineCharacterAssoc(lines)
    }

    private fun saveDialog(complDialogEntity: ComplDialogEntity) {
        // The !! throws when the conversion produced no dialog; because this is the first write,
        // nothing has been saved at that point.
        dialogDao.insertOrReplace(complDialogEntity.dialog!!)
    }

    private fun saveLineAndWords(complDialogEntity: ComplDialogEntity) {
        val lines = complDialogEntity.lines
        // Lines are created first, then words taken from those lines, then the line-word links.
        lineDao.createLines(lines)
        wordDao.createWordsFromLines(lines)
        lineWordDao.createLineWordAssoc(lines)
    }

    private fun saveActivityTests(complActivityTests: List<ComplActivityTestEntity>) {
        // Flattens the nested tests. For example, two tests with 3 and 2 questions give 2 test
        // rows, 5 question rows and all of their answers; null test or question entities are
        // skipped.
        val activityTests = complActivityTests.mapNotNull { it.activityTestEntity }
        val testQuestions =
            complActivityTests
                .map { it.testQuestions.mapNotNull { testQuestion -> testQuestion.testQuestion } }
                .flatten()
        val answers = testQuestions.map { it.answers }.flatten()

        // Inserts run in order from tests to questions to answers.
        activityTestDao.insertAll(activityTests)
        testQuestionDao.insertAll(testQuestions)
        answerDao.insertAll(answers)
    }

    private fun saveDialogActivities(
        complDialogEntity: ComplDialogEntity,
        unitId: Long,
        activitiesResponse: List<ActivityResponse>
    ) {
        // An empty activity list returns at once, so no featured-word associations are written
        // either, even when lines contain featured words.
        if (activitiesResponse.isEmpty())
            return

        val activities = activitiesResponse.map { it.toActivityEntity() }
        val dialogId = complDialogEntity.dialog!!.dialogId
        activityDao.createActivities(activities)
        // A nonzero unitId links the activities to the course unit; otherwise they are linked
        // directly to the dialog.
        if (unitId != 0L)
            courseUnitActivityDao.createCourseUnitActivityAssoc(unitId, dialogId, activities)
        else
            dialogActivityDao.createDialogActivityAssoc(dialogId, activities)

        if (unitId != 0L) {
            // Builds one row per featured word per line. For example, lines with 2 and 1 featured
            // words give 3 rows, each tied to the unit and its line's lineId. A line with a null
            // line entity throws.
            val complDialogEntities = complDialogEntity.lines.map { currentComplLineEntity ->
                currentComplLineEntity.words.filter { it.featured }.map { test ->
                    test.toCourseDialogFeaturedWordEntity(
                        unitId,
                        currentComplLineEntity.line!!.lineId
                    )
                }
            }.flatten()
            courseDialogFeaturedWordDao.createCourseDialogFeaturedWordsAssoc(complDialogEntities)
        } else {
            // This is the same flattening, except that the unitId passed here is always 0.
            val complDialogEntities = complDialogEntity.lines.map { currentComplLineEntity ->
                currentComplLineEntity.words.filter { it.featured }.map { test ->
                    test.toDialogFeaturedWordEntity(unitId, currentComplLineEntity.line!!.lineId)
                }
            }.flatten()
            featureWordDao.createFeaturedWordsAssoc(complDialogEntities)
        }
    }

    private fun saveTopicGoalsAndAssets(complDialogEntity: ComplDialogEntity) {
        val dialogId = (complDialogEntity.dialog!!.dialogId)
        val topics = complDialogEntity.topics
        val goals = complDialogEntity.goals
        val assets = complDialogEntity.assets

        topicDao.insertAll(topics)
        goalDao.insertAll(goals)
        // Goals are inserted first, then linked to this dialog by dialogId.
        dialogGoalDao.createDialogGoalAssoc(dialogId, goals)
        dialogAssetDao.insertAll(assets)
    }
}
