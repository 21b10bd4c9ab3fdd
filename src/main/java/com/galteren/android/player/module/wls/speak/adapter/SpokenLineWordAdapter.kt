/*
 * Adapts one line's transcript and words to SpokenLineTextView and can be written to a Parcel.
 * Only the transcript and words are written, so an adapter read back from a Parcel has a null
 * listener until one is set again.
 */
package com.galteren.android.player.module.wls.speak.adapter

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.player.text.SpokenLineTextView

/**
 * Feeds one spoken line to a SpokenLineTextView; word taps go to the listener, which is not
 * parcelled.
 */
class SpokenLineWordAdapter(
    private val transcript: String,
    private val words: List<WordData>
) : SpokenLineTextView.WordAdapter, Parcelable {

    interface EventListener {
        fun onWordClick(wordData: WordData)
    }

    var listener: EventListener? = null

    override fun onWordClick(position: Int) {
        // position indexes words, and taps are dropped while no listener is set.
        listener?.onWordClick(words[position])
    }

    override fun getTranscript(): String = transcript

    override fun getWords(): List<WordData> = words

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transcript)
        parcel.writeTypedList(words)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpokenLineWordAdapter> {
        /**
         * Values are read in the order writeToParcel writes them: the transcript, then the typed
         * word list.
         */
        override fun createFromParcel(parcel: Parcel): SpokenLineWordAdapter =
            SpokenLineWordAdapter(parcel.readString()!!, parcel.createTypedArrayList(WordData.CREATOR)!!)

        override fun newArray(size: Int): Array<SpokenLineWordAdapter?> = arrayOfNulls(size)
    }
}
