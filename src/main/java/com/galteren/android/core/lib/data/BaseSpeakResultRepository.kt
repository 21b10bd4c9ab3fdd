/*
 * Writes a recognition result into local storage. For each word it saves one word row and then
 * that word's phoneme rows, linking them by the row id that the word save returns. Subclasses call
 * saveSpokenWords with the spoken line id, which every word row carries.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult

/**
 * Stores the scored words of a spoken line and their phonemes, each in the order the recognizer
 * gave them.
 */
abstract class BaseSpeakResultRepository(local: GalteRenDatabase) {

    /**
     * Both DAOs are taken once from the database given to the constructor and are reused for every
     * save.
     */
    private val spokenWordDao = local.getSpokenWordDao()
    private val spokenPhonemeDao = local.getSpokenPhonemeDao()

    /**
     * An empty list writes nothing. A null classifierStatus is stored as null, and the three word
     * ids are converted with toLong before saving.
     */
    protected fun saveSpokenWords(spokenLineId: Long, words: List<SpeakResult.SpeakResultWord>) {
        // Word sequence is the index plus one, so three words get 1, 2 and 3.
        words.forEachIndexed { sequence, word ->
            val spokenWordId = spokenWordDao.saveSpokenWord(
                SpokenWordEntity(
                    wordInstanceId = word.wordInstanceId.toLong(),
                    wordRootId = word.wordRootId.toLong(),
                    speakResultWordId = word.wordId.toLong(),
                    sequence = sequence + 1,
                    status = word.status.value,
                    evaluation = word.evaluationSpokenWordEvaluation.value,
                    classifierStatus = word.classifierStatus?.value,
                    label = word.label,
                    score = word.score,
                    startTime = word.startTime,
                    endTime = word.endTime,
                    spokenLineId = spokenLineId
                )
            )
            // Must follow the word save, since spokenWordId comes from it. Phoneme sequence is the
            // bare index, so two phonemes get 0 and 1.
            word.phonemes.forEachIndexed { phonemeSequence, phoneme ->
                spokenPhonemeDao.saveSpokenPhoneme(
                    SpokenPhonemeEntity(
                        sequence = phonemeSequence,
                        status = phoneme.status.value,
                        evaluation = phoneme.evaluation.value,
                        label = phoneme.label,
                        spokenWordId = spokenWordId
                    )
                )
            }
        }
    }
}
