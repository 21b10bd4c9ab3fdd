/*
 * Adapts one line to a FillableSentenceTextView: the sentence, words and missingWords are read
 * from the line, and a tap on a learn word becomes a blank selection. The Creator rebuilds the
 * adapter from the parcelled line.
 */
package com.galteren.android.player.module.wls.learn.adapter

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.text.FillableSentenceTextView

/**
 * Feeds one learn-mode line to its FillableSentenceTextView; the line's learn words are the
 * blanks. Only the line is parcelled, so the listener must be set again after a restore.
 */
class LearnModeWordAdapter(private val line: LineData) :
    FillableSentenceTextView.FillableSentenceViewAdapter, Parcelable {

    interface EventListener {
        fun onWordClick(word: String, wordDetails: WordData)
        fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData)
    }

    var listener: EventListener? = null

    override val sentence: String?
        get() = line.transcript

    override val words: List<WordData>?
        get() = line.words

    /**
     * Recomputed on each read; a word's index in this list is its blank's placement.
     */
    override val missingWords: List<WordData>?
        get() = line.words.filter { it.isLearnWord }

    /**
     * Without letter boxes (multiple choice) a blank is a plain word, so a tap on it selects the
     * blank like a tap on its letter boxes does.
     */
    override fun onWordClick(word: String, details: WordData) {
        // For example, in a line whose learn words are like and tea, a tap on tea that matches
        // finds index 1 and reports blank 1.
        val blankPos = missingWords.orEmpty().indexOfFirst { it.match(details, true) }
        // An index of -1 means no learn word matched, so the tap is passed on as a plain word tap.
        if (blankPos >= 0) listener?.onMissingLetterClick(blankPos, word, details)
        else listener?.onWordClick(word, details)
    }

    override fun onMissingLetterClick(wordPosition: Int, letter: String, details: WordData) {
        listener?.onMissingLetterClick(wordPosition, letter, details)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the line is written; createFromParcel reads it back through LineData.CREATOR in the
        // same order.
        line.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<LearnModeWordAdapter> {
        override fun createFromParcel(parcel: Parcel): LearnModeWordAdapter =
            LearnModeWordAdapter(LineData.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<LearnModeWordAdapter?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnModeWordAdapter> = Creator()
    }
}
