/*
 * A deep link that carries a web page uri, with an enum naming pages.
 */
package com.galteren.android.core.lib.presentation.navigation

import android.net.Uri

data class WebPageLink(val uri: Uri) : DeepLink() {
    enum class Page {
        VIDEOS, CLASS, LESSONS, MY_FEEDS
    }
}
