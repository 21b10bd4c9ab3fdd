/*
 * Pairs the lesson plan screen with its presenter: the view sets up and loads the page, and the
 * presenter receives the url and app-scheme links.
 */
package com.galteren.android.player.module.lessonplan

import com.galteren.android.core.lib.presentation.BasePresenter

interface VideoLessonPlanContract {
    interface View {
        fun setup()

        fun loadWebView(url: String)

        fun redirectToSentences()
    }

    interface ActionListener : BasePresenter<View> {
        fun setUrl(url: String)

        fun onAppRedirectionRequest(url: String)
    }
}
