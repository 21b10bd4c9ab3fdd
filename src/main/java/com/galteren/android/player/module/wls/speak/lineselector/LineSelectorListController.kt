/*
 * Builds the Epoxy rows for a line-selection list from a list of speak lines, plus an optional
 * footer when a message is given. Each row shows a line's transcript, its selected state and, when
 * there is one, its score. Taps on rows that are not locked, and on the footer, are passed to the
 * single SelectorListener registered through setSelectorListener.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.text.Spanned
import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.common.SelectorFooterItemViewModel_
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter

class LineSelectorListController : Typed2EpoxyController<List<SpeakLineData?>?, Spanned?>() {
    private var selectorListener: SelectorListener? = null

    var underlineFeaturedWords = false

    override fun buildModels(data: List<SpeakLineData?>?, footerMsg: Spanned?) {
        data?.forEach { speakLine ->
            val lineId = speakLine!!.lineData.lineId
            val isSelected = speakLine.isSelected
            LineSelectorItemViewModel_().apply {
                // The line id is the Epoxy model id, so each line in the list needs its own id.
                id(lineId)
                asSelected(isSelected)
                underlineFeaturedWords(this@LineSelectorListController.underlineFeaturedWords)
                spokenLine(SpokenLineWordAdapter(speakLine.lineData.transcript, speakLine.lineData.words))
                // A missing percentage becomes -1. For example, a line with no spoken data gets a
                // score of -1.
                score(if (speakLine.spokenLineData?.percentage != null) speakLine.spokenLineData!!.percentage else -1)
                // A locked row gets no listener, so taps on it never reach selectorListener.
                if (speakLine.isLocked) {
                    isLock(true)
                } else {
                    listener { isChecked ->
                        this@LineSelectorListController.selectorListener?.onSelectLine(lineId, isChecked)
                    }
                }
                // The grade shows only for an unselected line with a recorded score. A selected
                // line scored 80 hides its grade, and so does an unselected line with no score
                // (-1).
                showGrade(!isSelected && (speakLine.spokenLineData?.percentage ?: -1) > -1)
            }.addTo(this)
        }
        footerMsg?.also {
            // The footer's id is the row count. With 5 lines it is 5, and with null data it is 0.
            SelectorFooterItemViewModel_().id(data?.size ?: 0).message(footerMsg).listener {
                selectorListener?.onFooterClicked()
            }.addTo(this)
        }
    }

    fun setSelectorListener(listener: SelectorListener) {
        this.selectorListener = listener
    }

    interface SelectorListener {
        fun onSelectLine(lineId: Long, isChecked: Boolean)
        fun onFooterClicked()
    }
}
