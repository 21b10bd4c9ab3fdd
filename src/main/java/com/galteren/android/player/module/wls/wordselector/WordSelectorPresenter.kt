/*
 * Backs a word-selection screen by loading data, tracking the user's word choices and saving them.
 * start() fetches the dialog, the word-selector data, a difficulty-visibility flag and the user
 * level together with zip, stores them in fields, then pushes them to the view on the
 * post-execution scheduler. The view edits selectedWords and the transcript word flags through the
 * add/remove methods. startLearning() compares that list with the previously saved words,
 * deselects the dropped ones, saves the current list and navigates on. setView and setParam must
 * run before start, and destroy disposes every pending subscription.
 */
package com.galteren.android.player.module.wls.wordselector

import android.util.Log

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase
import com.galteren.android.player.module.domain.learn.dynamic.WordSelectorData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4

import javax.inject.Inject

class WordSelectorPresenter @Inject
constructor(): WordSelectorContract.ActionListener {
    companion object {
        private const val ID_ALL_WORDS = 0
        private const val ID_SELECTED_WORDS = 1
        private const val TAG = "WordSelectorPresenter"
    }

    //region variables
    private lateinit var view : WordSelectorContract.View

    private var param : WordSelectorParam? = null

    private var dialog : DialogData? = null
    private var learnActivityId = 0L
    private var allWords = listOf<WordData>()
    // getSelectedWords hands out this same list, so the view and presenter share one mutable
    // selection. start() appends loaded selections to whatever it already holds.
    private val selectedWords = mutableListOf<WordData>()
    private var transcripts = listOf<LineData>()

    private val disposables : CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var threadExecutorProvider : ThreadExecutorProvider
    @Inject
    lateinit var postExecutionThread : PostExecutionThread
    @Inject
    lateinit var wordSelectorUseCase : WordSelectorUseCase
    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase
    //endregion

    override fun setView(view : WordSelectorContract.View){
        this.view = view
    }

    override fun setParam(param : WordSelectorParam){
        this.param = param
    }

    override fun getParam() = param

    override fun pause(){ }

    override fun resume(){ }

    // clear() disposes in-flight loads and saves, so none of their callbacks reach the view
    // afterwards.
    override fun destroy(){
        disposables.clear()
    }

    override fun start(){
        // Nothing is loaded while param is null, so setParam must come first.
        param?.let {
            // Written inside the zip combiner on the io scheduler and read in the subscriber after
            // observeOn, so the combiner always runs before the read.
            var userLevel = 0
            val dialogId = it.dialogId
            val unitId = it.unitId
            val courseId = it.courseId

            disposables.add(
                Observable.zip(
                    wordSelectorUseCase.getDialog(dialogId, unitId, courseId),
                    wordSelectorUseCase.getWordSelectorData(dialogId, unitId, courseId),
                    featureKnobUseCase.isWordDifficultyVisible(),
                    wordSelectorUseCase.getUserLevel(),
                    Function4<DialogData, WordSelectorData, Boolean, Int, Boolean>{ dialogData, wordSelectorData, isWordDifficultyVisible, currentUserLevel ->
                        userLevel = currentUserLevel

                        dialog = dialogData
                        allWords = wordSelectorData.allWords
                        selectedWords.addAll(wordSelectorData.selectedWords)
                        transcripts = wordSelectorData.transcripts
                        // Uses the first activity of type DIALOG_LEARN, or 0L when the dialog has
                        // none.
                        learnActivityId = dialogData.activities.firstOrNull{ act -> act.activityTypeId == ActivityType.DIALOG_LEARN.id}?.activityId ?: 0L
                        // Only the flag is emitted; the other results reach the subscriber through
                        // the fields set above.
                        isWordDifficultyVisible
                    })
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({
                        val enableDone = selectedWords.isNotEmpty()

                        val title = dialog?.title?:""
                        view.setTitle(title)
                        view.setData(allWords,selectedWords, transcripts, it,userLevel)
                        // Opens the selected-words tab when saved selections were loaded,
                        // otherwise the all-words tab.
                        view.setSelectedTab(if(selectedWords.isNotEmpty()) ID_SELECTED_WORDS else ID_ALL_WORDS)
                        view.enableCta(enableDone)
                    }){ it.printStackTrace() }
            )
        }
    }

    override fun startLearning(){
        // The CTA is enabled only with a non-empty selection; this guard keeps an empty list from
        // being saved.
        if(selectedWords.isEmpty()) return
        param?.let {
            val dialogId = it.dialogId
            val unitId = it.unitId
            val courseId = it.courseId

            view.showLoading()

            disposables.add(
                wordSelectorUseCase.getPreviousSelectedWords(dialogId,unitId,courseId)
                    .flatMapCompletable{ words ->

                        // words without an instance id are compared by their head id
                        val prevSelectedButDeselectedWords = words.filter{ wrd ->
                            if (wrd.wordInstanceId == 0L){
                                !selectedWords.map{ it.wordHeadId }.contains(wrd.wordHeadId)
                            } else {
                                !selectedWords.map{ it.wordInstanceId }.contains(wrd.wordInstanceId)
                            }
                        }

                        // Narrows the dropped words to those whose head id no current selection
                        // shares. For example, saved instance 7 with head 3 and a current
                        // selection of instance 9 with head 3 puts instance 7 in the dropped list,
                        // but head 3 stays out of this list.
                        val prevWordHeadIdsToDeselect= prevSelectedButDeselectedWords.filter{ wrd ->
                            !selectedWords.map{ it.wordHeadId }.contains(wrd.wordHeadId)
                        }.map{wrd -> wrd.wordHeadId}

                        // andThen makes the deselection complete before the current selection is
                        // saved; any error skips goToLearnMode.
                        wordSelectorUseCase.deselectWords(dialogId, unitId, courseId, prevWordHeadIdsToDeselect, prevSelectedButDeselectedWords).andThen(
                            wordSelectorUseCase.selectWords(dialogId, unitId, courseId, selectedWords)
                            )
                    }
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .doFinally{ view.hideLoading() }
                    .subscribe({
                        Log.d(TAG, "startLearning -> save selected and deselected words")
                        view.goToLearnMode()
                    }){ it.printStackTrace() }
            )
        }
    }

    override fun getAllWords() = allWords

    override fun getSelectedWords() = selectedWords

    override fun getTranscripts() = transcripts

    override fun addAsSelectedWord(word: WordData){
        // Uses WordData.match to keep duplicates out, so adding an already matched word does
        // nothing.
        if(selectedWords.none{ it.match(word) }) {
            selectedWords.add(word)
        }
    }

    override fun removeAsSelectedWord(word: WordData){
        // Removal compares wordId, wordRootId and wordHeadId instead of match, and it removes only
        // the first entry that agrees.
        val index = selectedWords.indexOfFirst{
            it.wordId == word.wordId
                    && it.wordRootId == word.wordRootId
                    && it.wordHeadId == word.wordHeadId
        }

        if(index == -1) return

        selectedWords.removeAt(index)
    }

    override fun addWordAsSelectedInTranscript(linedId: Long, word: WordData){
        // The flags are set only while the word is still unselected, so this must be called before
        // addAsSelectedWord, or it changes nothing.
        if(selectedWords.none{ it.match(word) }) {
            val transcript = transcripts.firstOrNull{ it.lineId == linedId}
            transcript?.words?.forEach{
                if(it.match(word,true)){
                    it.isSelected = true
                }
            }
        }
    }

    // Unlike the add path, this has no selection check and clears the flag on every matching word
    // in that line.
    override fun removeWordAsSelectedInTranscript(linedId: Long, word: WordData){
        val transcript = transcripts.firstOrNull{ it.lineId == linedId}
        transcript?.words?.forEach{
            if(it.match(word,true)){
                it.isSelected = false
            }
        }
    }

    override fun getLearnActivityId() = learnActivityId

    override fun lockFeaturedWords(): Boolean{
       // Returns false until the dialog has loaded; a missing param passes courseId 0L.
       return dialog?.isFeaturedWordsLocked(param?.courseId ?: 0L) ?: false
    }
}
