/*
 * Base class for WLS fragments that need to know whether their transcript and translation text
 * together fill the fragment's height. Subclasses pass their two views, either of which may be
 * null. The check uses measured heights, so it only means something after layout; before layout
 * every height is 0.
 */
package com.galteren.android.player.module.wls

import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.LayoutRes

abstract class WlsResponsiveLineFragment(@LayoutRes layoutId: Int) :
    BaseWlsFragment(layoutId) {
    protected fun isTranscriptAndTranslationOverflows(
        transcriptView: View?,
        translationView: View?,
        offset: Int = 200
    ): Boolean {
        // With no root view the height is 0, so the target becomes -offset and the check always
        // returns true.
        val fragmentHeight = view?.height ?: 0

        // Vertical margins only count when the views sit in a LinearLayout
        val transcriptMarginTop: Int
        val transcriptMarginBottom: Int
        if (transcriptView?.layoutParams is LinearLayout.LayoutParams) {
            val layoutParams = transcriptView.layoutParams as LinearLayout.LayoutParams
            transcriptMarginTop = layoutParams.topMargin
            transcriptMarginBottom = layoutParams.bottomMargin
        } else {
            transcriptMarginTop = 0
            transcriptMarginBottom = 0
        }
        val translationMarginTop: Int
        val translationMarginBottom: Int
        if (translationView?.layoutParams is LinearLayout.LayoutParams) {
            val layoutParams = translationView.layoutParams as LinearLayout.LayoutParams
            translationMarginTop = layoutParams.topMargin
            translationMarginBottom = layoutParams.bottomMargin
        } else {
            translationMarginTop = 0
            translationMarginBottom = 0
        }

        // For example, a fragment of 1000 with offset 200 gives a target of 800. A transcript of
        // 500 with 10+10 margins plus a translation of 260 with 10+10 margins comes to 790, so the
        // result is false.
        val calcTextHeight = (
            (transcriptView?.height ?: 0) + transcriptMarginTop + transcriptMarginBottom +
                ((translationView?.height ?: 0) + translationMarginTop + translationMarginBottom)
            )
        val expectedCoveredHeight = fragmentHeight - offset

        Log.d(TAG, "fragmentId: $fragmentId, parentHeight: $fragmentHeight, " +
            "expectedCoveredHeight: $expectedCoveredHeight, calcTextHeight: $calcTextHeight, " +
            "transcriptMarginTop: $transcriptMarginTop, transcriptMarginBottom: $transcriptMarginBottom. " +
            "translationMarginTop: $translationMarginTop, translationMarginBottom: $translationMarginBottom")

        // The comparison is >=, so text that exactly reaches the target counts as overflowing.
        return calcTextHeight >= expectedCoveredHeight
    }

    companion object {
        private const val TAG = "WlsResponsiveLineFragment"
    }
}
