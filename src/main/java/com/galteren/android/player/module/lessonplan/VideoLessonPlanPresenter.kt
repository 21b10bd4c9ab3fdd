/*
 * Drives a lesson-plan web view screen: it keeps the view, asks it to set itself up on start,
 * hands it the URL to load and turns certain URLs into a move to the sentences screen. setView
 * must run before start, setUrl or onAppRedirectionRequest, because view is lateinit and reading
 * it unset throws.
 */
package com.galteren.android.player.module.lessonplan

import android.net.Uri
import com.galteren.android.core.lib.session.access.AccessSession
import javax.inject.Inject

class VideoLessonPlanPresenter @Inject constructor() :
    VideoLessonPlanContract.ActionListener {

    private lateinit var view: VideoLessonPlanContract.View

    override fun setView(view: VideoLessonPlanContract.View) {
        this.view = view
    }

    override fun start() {
        view.setup()
    }

    override fun pause() {
        // no implementation
    }

    override fun resume() {
        // no implementation
    }

    override fun destroy() {
        // no implementation
    }

    override fun onAppRedirectionRequest(url: String) {
        val parsedUrl = Uri.parse(url)
        // Both segments must appear, in any order. For example, "/speaking/weak-sentences"
        // redirects, while "/speaking/intro" does nothing.
        if (isUriContainsPath(parsedUrl, PATH_SPEAKING) && isUriContainsPath(
                parsedUrl,
                PATH_WEAK_SENTENCES
            )
        ) {
            view.redirectToSentences()
        }
    }

    override fun setUrl(url: String) {
        // Partner parameters are added only when a partner SDK key is set. Otherwise the URL goes
        // to the view unchanged.
        val mustHandlePartnerSdk = AccessSession.partnerSdkKey.isNotEmpty()
        val finalUrl = if (mustHandlePartnerSdk) {
            Uri.parse(url).buildUpon()
                .appendQueryParameter(DEEP_TWA_KEY, "1")
                .appendQueryParameter(
                    PARTNER_SDK_TOKEN_KEY,
                    AccessSession.partnerSdkKey
                )
                .appendQueryParameter(
                    PARTNER_KEY,
                    AccessSession.galteRenConfig?.consumerKey
                )
                .build().toString()
        } else url
        view.loadWebView(finalUrl)
    }

    /**
     * Only the URI's segments are lowercased, so matching against these lowercase constants
     * ignores case.
     */
    private fun isUriContainsPath(uri: Uri, path: String): Boolean =
        uri.pathSegments.map { it.lowercase() }.contains(path)

    companion object {
        private const val PATH_SPEAKING = "speaking"
        private const val PATH_WEAK_SENTENCES = "weak-sentences"
        private const val DEEP_TWA_KEY = "isTwaEnabled"
        private const val PARTNER_SDK_TOKEN_KEY = "partnerSdkToken"
        private const val PARTNER_KEY = "partnerKey"
        private const val APP_INTENT_SCHEME = "galteren-mobile"
    }
}
