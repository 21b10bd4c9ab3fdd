/*
 * Builds the word-selection data for one dialog's learn activity. It joins the account's saved
 * selected words with the dialog's lines, stamps each word with its learned state from stored
 * progress, and decides which words start selected. setParameters must run before
 * getWordSelectorDataWithTranscript, because dialogId, unitId and courseId feed every lookup. The
 * account, the dialog and the learn activity id are cached in fields after their first emission,
 * and nothing here clears them. With no saved words and unlocked featured words, featured words
 * are preselected, capped when a feature knob says so; otherwise saved words are matched back onto
 * the lines.
 */
package com.galteren.android.player.module.domain.learn.dynamic

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.FeaturedWordData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.getAllFeatureWords
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class DialogLearnWordsProviderInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val wordRepository: WordRepository,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase
) : DialogLearnWordsProviderUseCase {

  /**
   * Filled by getActiveAccount on its first emission and reused after that.
   */
  private var account: AccountEntity? = null
  /**
   * A value of 0 means the id is not resolved yet. A dialog without a learn activity also stores
   * 0, so that lookup repeats on every call.
   */
  private var learnActivityId = 0L
  private var dialogId = 0L
  private var unitId = 0L
  private var courseId = 0L
  /**
   * Filled by getDialog on its first emission; getLearnActivityId reads the dialog through the
   * same cache.
   */
  private var dialogData: DialogData? = null

  override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
    this.dialogId = dialogId
    this.unitId = unitId
    this.courseId = courseId
  }

  override fun getWordSelectorDataWithTranscript(): Observable<WordSelectorData> {
    // invalidate runs before the chain is built, so it comes ahead of every progress read made by
    // getLearnedLine.
    dialogActivityProgressProviderUseCase.invalidate()
    // zip pairs the activity id with the account, and the BiFunction returns another Observable.
    // When the dialog is not cached yet, getLearnActivityId and the later getDialog can each start
    // their own dialog fetch.
    return Observable.zip(getLearnActivityId(), getActiveAccount(), BiFunction<Long, AccountEntity, Observable<List<SelectedWordEntity>>> { activityId, activeAccount ->
      wordRepository.getSelectedWords(activeAccount.accountId, activityId, false)
    }).flatMap {
      // Unwraps the Observable of selected words that the zip produced.
      it
    }.flatMap { selectedWords ->
      getDialog().flatMap { dialog ->
        Observable.fromIterable(dialog.lines).map { line ->
          val learnedLine = getLearnedLine(line.lineId)
          line.words.forEach { word ->
            word.learnedWordState = getLearnWordState(learnedLine, word)
          }
          line
        }.toList()
            .toObservable()
            .map { lines ->
              val isFeaturedWordsLocked = dialog.isFeaturedWordsLocked(courseId)
              // For example, no saved words and unlocked featured words take the featured path.
              // Any saved word, or a locked dialog, takes the saved-words path.
              if (selectedWords.isEmpty() && !isFeaturedWordsLocked) {
                buildWordSelectorDataUsingFeaturedWords(lines)
              } else {
                buildWordSelectorDataUsingSelectedWords(isFeaturedWordsLocked, selectedWords, lines)
              }
            }
      }
    }
  }

  private fun buildWordSelectorDataUsingFeaturedWords(lines: List<LineData>): WordSelectorData {
    val selectedWords = mutableListOf<WordData>()
    // Both knob values are read synchronously with blockingFirst.
    val isLimitEnabled = featureKnobUseCase.isFeaturedWordsLimitEnabled().blockingFirst()
    val limit = featureKnobUseCase.featuredWordsLimit().blockingFirst()
    var allowWordCount = limit
    val allFeatureWords = lines.filter { it.isFeaturedLine }.getAllFeatureWords()
    val featuredCount = allFeatureWords.size
    lines.filter { it.isFeaturedLine }
        .forEach { line ->
          if (isLimitEnabled && featuredCount > limit) {
            if (allowWordCount > 0) {
              allowWordCount -= line.markFeaturedWordsAs(LineData.MarkAs.SELECTED, allowWordCount)
              selectedWords.addAll(line.words.filter { it.isSelected })
            }
          } else {
            line.markFeaturedWordsAs(LineData.MarkAs.SELECTED)
            selectedWords.addAll(line.words.filter { it.isSelected })
          }
        }
    // Studiable words from all lines are merged, and distinct removes repeated instance ids.
    val studiableWords = lines.map { it.studiableWords }.flatten()
    return WordSelectorData(
        distinct(studiableWords), selectedWords, lines
    )
  }

  private fun buildWordSelectorDataUsingSelectedWords(
      isFeaturedWordsLocked: Boolean,
      selectedWords: List<SelectedWordEntity>,
      lines: List<LineData>
  ): WordSelectorData {
    val selectedData = mutableListOf<WordData>()
    val savedWords = selectedWords.toMutableList()

    // Collects the featured words that any saved entry refers to, by instance id or by head id.
    val selectedFeaturedWords = if (savedWords.isNotEmpty()) {
      getAllSelectedFeatureWordsFromLine(savedWords, lines)
    } else {
      mutableListOf<FeaturedWordData>()
    }

    // Drops saved entries already covered by those featured words. An entry whose instance id is 0
    // is matched by head id, and any other entry by instance id.
    savedWords.removeAll { wordEntity ->
      if (wordEntity.wordInstanceId == 0L) {
        selectedFeaturedWords.map { it.wordHeadId }.contains(wordEntity.wordHeadId)
      } else {
        selectedFeaturedWords.map { it.wordInstanceId }.contains(wordEntity.wordInstanceId)
      }
    }

    lines.forEach { line ->
      // Check if have any featured word in line.
      if (selectedFeaturedWords.isNotEmpty()) {
        // Featured-word handling runs only if at least one collected featured word belongs to this
        // line.
        val selectedFeaturedWord = selectedFeaturedWords.firstOrNull { line.lineId == it.dialogLineId }
        if (selectedFeaturedWord != null) {
          val wordsInLine = line.getSelectedWordsInLineByFeaturedWords(selectedFeaturedWords)
          line.markWordListAs(LineData.MarkAs.SELECTED, wordsInLine)
          savedWords.removeAll { wordEntity ->
            if (wordEntity.wordInstanceId == 0L) {
              wordsInLine.map { it.wordHeadId }.contains(wordEntity.wordHeadId)
            } else {
              wordsInLine.map { it.wordInstanceId }.contains(wordEntity.wordInstanceId)
            }
          }
          // Featured words consumed by this line are removed by instance id, so later lines don't
          // match them again.
          selectedFeaturedWords.removeAll { featuredWord -> wordsInLine.map { it.wordInstanceId }.contains(featuredWord.wordInstanceId) }
        }
      }
      // Check saved words in line
      if (savedWords.isNotEmpty()) {
        // Any saved entries still unmatched are tried against this line, and matched ones are
        // removed from the pending list.
        val wordsInLine = line.getSelectedWordsInLine(savedWords)
        if (wordsInLine.isNotEmpty()) {
          line.markWordListAs(LineData.MarkAs.SELECTED, wordsInLine)
          savedWords.removeAll { wordEntity ->
            if (wordEntity.wordInstanceId == 0L) {
              wordsInLine.map { it.wordHeadId }.contains(wordEntity.wordHeadId)
            } else {
              wordsInLine.map { it.wordInstanceId }.contains(wordEntity.wordInstanceId)
            }
          }
        }
      }

      // Words already answered CORRECT are deselected, even if they were saved or featured.
      line.words.filter { it.isSelected }
          .forEach {
            if (it.learnedWordState == LearnedWordState.CORRECT) {
              it.isSelected = false
            }
          }

      // On a locked featured line, every featured word is selected unless it is CORRECT, whatever
      // was saved.
      if (isFeaturedWordsLocked && line.isFeaturedLine) {
        line.words.forEach { if (it.isFeaturedWord) it.isSelected = it.learnedWordState != LearnedWordState.CORRECT }
      }

      // Each line's selected words are collected after all the rules above have adjusted them.
      selectedData.addAll((line.words.filter {
        it.isSelected
      }))
    }

    val studiableWords = lines.map { it.studiableWords }.flatten()
    return WordSelectorData(
        distinct(studiableWords), selectedData, lines
    )
  }

  private fun getAllSelectedFeatureWordsFromLine(savedWords: MutableList<SelectedWordEntity>, lines: List<LineData>): MutableList<FeaturedWordData> {
    val wordHeadIds = savedWords.map { it.wordHeadId }
    // Zero instance ids are dropped, so those entries match only by head id. Head ids come from
    // every entry, so an entry that has an instance id also matches featured words sharing its
    // head.
    val wordInstanceIds = savedWords.map { it.wordInstanceId }.filter { it != 0L }
    return lines
        .asSequence()
        .map { line -> line.featuredWords }
        .flatten()
        .filter { wordInstanceIds.contains(it.wordInstanceId) || wordHeadIds.contains(it.wordHeadId) }
        .toMutableList()
  }

  // Featured words come first and win over plain words with the same instance id.
  private fun distinct(words: List<WordData>): List<WordData> {
    val featuredWordsList = words.filter { it.isFeaturedWord }.distinctBy { it.wordInstanceId }
    // toMap keeps insertion order. For example, [A featured id1, B plain id1, C plain id2, D
    // featured id1] gives [A, C].
    val filtredWordList = words.filter { !it.isFeaturedWord }.distinctBy { it.wordInstanceId }.map { it.wordInstanceId to it }.toMap().toMutableMap()

    featuredWordsList.forEach {
      if (filtredWordList.containsKey(it.wordInstanceId)) {
        filtredWordList.remove(it.wordInstanceId)
      }
    }

    val finalList = featuredWordsList.toMutableList().apply {
      addAll(filtredWordList.values)
    }

    return finalList
  }

  private fun getLearnedLine(lineId: Long): ComplLearnedLineEntity? {
    // Blocks on the progress stream and reads it again for every line that is looked up.
    val dialogActivityProgressEntity = dialogActivityProgressProviderUseCase.getDialogActivityProgress(
        dialogId, ActivityType.DIALOG_LEARN).blockingFirst()
    // With no activity progress there are no learned lines to use, so the result is null.
    return if (dialogActivityProgressEntity.activityProgress != null) {
      // Returns the first learned line whose dialogLineId equals lineId, or null if none matches.
      dialogActivityProgressEntity.learnedLines.firstOrNull { lineId == it.learnedLine!!.dialogLineId }
    } else {
      null
    }
  }

  private fun getLearnWordState(complLearnedLine: ComplLearnedLineEntity?, wordData: WordData): LearnedWordState {
    // The state of the first learned word that matches is returned. A null line, or no match,
    // gives UNANSWERED.
    val lineProgressWords = complLearnedLine?.learnedWords
    lineProgressWords?.forEach { learnedWordEntity ->
      if (wordData.match(learnedWordEntity)) {
        return learnedWordEntity.state
      }
    }
    return LearnedWordState.UNANSWERED
  }

  private fun getActiveAccount(): Observable<AccountEntity> {
    val account = this.account
    return if (account != null) {
      Observable.just(account)
    } else {
      // Caches the account on its first emission, so later calls skip the repository.
      accountRepository.getActiveAccount().toObservable().doOnNext { this.account = it }
    }
  }

  private fun getDialog(): Observable<DialogData> {
    val dialogData = this.dialogData
    return if (dialogData != null) {
      Observable.just(dialogData)
    } else {
      // Caches the first emitted dialog, keyed by nothing, so later calls return it whatever the
      // current ids are.
      dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId).doOnNext { this.dialogData = it }
    }
  }

  private fun getLearnActivityId(): Observable<Long> =
      if (learnActivityId != 0L) {
        Observable.just(learnActivityId)
      } else {
        // Picks the first DIALOG_LEARN activity and yields 0 when the dialog has none.
        getDialog().map {
          it.activities
              .firstOrNull { activityData ->
                activityData.activityTypeId == ActivityType.DIALOG_LEARN.id
              }?.activityId ?: 0L
        }.doOnNext {
          // Stores the resolved id, and a stored 0 still counts as unresolved on the next call.
          learnActivityId = it
        }
      }
}
