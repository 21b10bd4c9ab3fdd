/*
 * Records a learned line and its word under the account's dialog learn progress. Everything runs
 * in one Room transaction, so if a later step fails, none of the writes remain.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.enums.ActivityType
import javax.inject.Inject

class SaveLearnedLineTransaction @Inject constructor(private val local: GalteRenDatabase) :
    BaseDialogActivityProgressTransaction(local) {

    private val learnedLineDao = local.getLearnedLineDao()
    private val learnedWordDao = local.getLearnedWordDao()

    /**
     * Saves the line under the account's learn progress of the activity, then the word under the line.
     */
    fun saveLearnedLine(
        accountId: Long,
        dialogId: Long,
        activityId: Long,
        learnedLineEntity: LearnedLineEntity,
        learnedWordEntity: LearnedWordEntity
    ) = local.runInTransaction(Runnable {
        // The caller's entities are changed in place. The line gets the progress id, then the word
        // gets the saved line's id, so the line must be saved before the word.
        learnedLineEntity.activityProgressId =
            getOrCreateActivityProgressId(accountId, dialogId, activityId, ActivityType.DIALOG_LEARN)
        learnedWordEntity.learnedLineId = learnedLineDao.saveLearnedLine(learnedLineEntity)
        learnedWordDao.saveLearnedWord(learnedWordEntity)
    })
}
