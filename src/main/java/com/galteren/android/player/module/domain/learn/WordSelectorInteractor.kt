/*
 * Drives a dialog's word-selection step: it passes dialog and word-selector data through from
 * their providers, and reads, saves or removes the words the active account has selected. Every
 * read or write of selections first zips the active account with the dialog's learn activity id,
 * so both sources must emit before the repository is called. Zip pairs emissions in order, so the
 * result emits once per matched pair. The learn activity id is taken from the dialog's activity
 * list and becomes 0 when no DIALOG_LEARN activity is present.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.SelectedWordData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.toSelectedWordData
import com.galteren.android.core.lib.presentation.data.toSelectedWordEntity
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.domain.learn.dynamic.WordSelectorData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

import kotlin.Pair

/**
 * Holds no state of its own; every method builds a fresh Rx chain from the injected repositories
 * and providers.
 */
class WordSelectorInteractor @Inject constructor(
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val accountRepository: AccountRepository,
        private val wordRepository: WordRepository,
        private val dialogLearnWordsProviderUseCase: DialogLearnWordsProviderUseCase,
        private val dialogDataProviderUseCase: DialogDataProviderUseCase
) : WordSelectorUseCase {

    override fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
    }

    override fun getWordSelectorData(dialogId: Long, unitId: Long, courseId: Long): Observable<WordSelectorData> {
        // The provider takes the ids only through setParameters, so this call must come before the
        // data request or the stream would use whatever ids were set earlier.
        dialogLearnWordsProviderUseCase.setParameters(dialogId, unitId, courseId)
        return dialogLearnWordsProviderUseCase.getWordSelectorDataWithTranscript()
    }

    override fun getPreviousSelectedWords(dialogId: Long, unitId: Long, courseId: Long): Observable<List<SelectedWordData>> {
        // The combiner blocks for the first list the repository emits, so each account and
        // activity-id pair yields exactly one mapped list of selections.
        return Observables.zip(getActiveAccount(), getLearnActivityId(dialogId, unitId, courseId)) { account, id ->
            wordRepository.getSelectedWords(account.accountId, id, true).map { entities ->
                entities.map { it.toSelectedWordData() }
            }.blockingFirst()
        }
    }

    /**
     *
     *  --------------- Selected Words ---------------
     *
     * */
    override fun selectWords(dialogId: Long, unitId: Long, courseId: Long, selectedWords: List<WordData>): Completable {
        // An empty selection completes at once, without reading the account or the dialog, so
        // nothing is written.
        return if (selectedWords.isNotEmpty())
            Observables.zip(getActiveAccount(), getLearnActivityId(dialogId, unitId, courseId)
            ) { account, learnActivityId -> Pair(account.accountId, learnActivityId) }
                    .flatMapCompletable {
                        val accountId = it.first
                        val learnActivityId = it.second
                        // Each WordData becomes one entity stamped with the resolved account and
                        // activity ids, which can be 0 when the dialog has no learn activity.
                        wordRepository.saveSelectedWords(accountId, learnActivityId, selectedWords.map { selectedWord ->
                            SelectedWordEntity(0,
                                    selectedWord.wordHeadId,
                                    learnActivityId,
                                    accountId,
                                    selectedWord.wordInstanceId,
                                    selectedWord.linedId,
                                    selectedWord.sequence
                            )
                        })
                    }
        else Completable.complete()
    }

    override fun deselectWords(dialogId: Long, unitId: Long, courseId: Long, wordHeadIds: List<Long>,
                               selectedWords: List<SelectedWordData>): Completable {
        // The guard checks only selectedWords, so an empty selectedWords completes without a
        // repository call even when wordHeadIds is not empty.
        return if (selectedWords.isNotEmpty())
            Observables.zip(getActiveAccount(), getLearnActivityId(dialogId, unitId, courseId)
            ) { account, learnActivityId -> Pair(account.accountId, learnActivityId) }
                    .flatMapCompletable {
                        // Both the head ids and the entities converted from selectedWords go to
                        // the repository in one call for the resolved account and activity.
                        wordRepository.deselectWords(it.first, it.second, wordHeadIds, selectedWords.map { selected -> selected.toSelectedWordEntity() })
                    }
        else Completable.complete()
    }

    /**
     * Keeps only words still UNANSWERED; for example, three words with one UNANSWERED give a
     * one-element list, and no arguments give an empty list.
     */
    override fun filterWithProgress(vararg words: WordData) = words.filter { it.learnedWordState == LearnedWordState.UNANSWERED }

    /**
     *
     *  --------------- User Level ---------------
     *
     * */
    override fun getUserLevel(): Observable<Int> = getActiveAccount().map { it.difficultyLevel }

    /**
     * This method provide the learn activity id for a dialog->unit->course, or 0 when there is none
     * @param dialogId id of a dialog to find the associated learn activity
     * */
    private fun getLearnActivityId(dialogId: Long, unitId: Long, courseId: Long): Observable<Long> =
            dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                    .map { dialog -> dialog.activities.firstOrNull { it.activityTypeId == ActivityType.DIALOG_LEARN.id }?.activityId ?: 0L }

    /**
     * This method gets the active account
     * */
    private fun getActiveAccount(): Observable<AccountEntity> = accountRepository.getActiveAccount().toObservable()

}
