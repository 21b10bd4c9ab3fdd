/*
 * Serves the end-of-learn screen. Dialog lookup is delegated to DialogDataProviderUseCase and
 * video eligibility to GoLiveUseCase. The learn words from LearnContentProviderUseCase are
 * reordered by answer state. getAnsweredWords configures the shared content provider through
 * setParameters and then reads its words, so each call sets the provider's state.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import io.reactivex.Observable
import javax.inject.Inject

class LearnEndInteractor @Inject constructor(
    private val learnContentProviderUseCase: LearnContentProviderUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val goLiveUseCase: GoLiveUseCase
) : LearnEndUseCase {

    override fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData> =
            dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)

    override fun getAnsweredWords(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean): Observable<List<WordData>> {
        // getLearnWords takes no arguments, so the parameters stored here decide which words it
        // emits; this call has to come first.
        learnContentProviderUseCase.setParameters(dialogId, unitId, courseId, isForceDynamicMode)
        return learnContentProviderUseCase.getLearnWords()
                .map {
                    val words = mutableListOf<WordData>()

                    val correctWords = it.filter { it.learnedWordState == LearnedWordState.CORRECT }
                    val incorrectWords = it.filter { it.learnedWordState == LearnedWordState.INCORRECT }
                    // Filtering keeps the original order within each group. Words in neither state
                    // stay in remainingWords.
                    val remainingWords = it.toMutableList()

                    // First remove words included in sublists from the original list.
                    remainingWords.removeAll { correctWords.contains(it) }
                    // Removal goes by WordData equality, so any remaining entry equal to a correct
                    // or incorrect word is dropped as well.
                    remainingWords.removeAll { incorrectWords.contains(it) }

                    // The result is ordered incorrect words first, then correct words, then the
                    // rest. For example, [A correct, B unanswered, C incorrect] becomes [C, A, B].
                    // An empty input gives an empty list.
                    words.addAll(incorrectWords)
                    words.addAll(correctWords)
                    words.addAll(remainingWords)

                    words
                }
    }

    override fun isLtGlEligibleForVideo(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> =
        goLiveUseCase.isLtGlEligibleForVideo(dialogId, unitId, courseId)
}
