/*
 * Builds share and profile links with Uri.Builder, which percent-encodes path segments and query
 * values. Each share builder first makes the video page URL from the dialog id and then puts that
 * whole URL inside the sharer link as one encoded query parameter.
 */
package com.galteren.android.core.lib.utils

import android.net.Uri

object ExternalUrlUtil {

    fun buildFacebookPostForVideo(dialogId: Long): String {

        val baseUrl = Uri.Builder()
            .scheme("https")
            .authority("www.videolessons.example")
            .appendPath("video")
            .appendPath("$dialogId")
            .build()

        val facebookUrl = Uri.Builder()
            .scheme("https")
            .authority("www.facebook.com")
            .appendPath("sharer")
            .appendPath("sharer.php")
            .appendQueryParameter("u",baseUrl.toString())
            .build()

        return facebookUrl.toString()
    }

    fun buildTwitterPostForVideo(dialogId: Long) : String {

        val baseUrl = Uri.Builder()
            .scheme("https")
            .authority("www.videolessons.example")
            .appendPath("video")
            .appendPath("$dialogId")
            .build()

        val twitterUrl = Uri.Builder()
            .scheme("https")
            .authority("www.twitter.com")
            .appendPath("intent")
            .appendPath("tweet")
            .appendQueryParameter("url",baseUrl.toString())
            .appendQueryParameter("text", "Practicing my English with the video Coding Is a Superpower #VideoLessons")
            .build()

        return twitterUrl.toString()
    }

    fun getInstagramUrl() : String {
        val baseUrl = Uri.Builder()
            .scheme("https")
            .authority("www.instagram.com")
            .appendPath("videolessons")
            .build()

        return baseUrl.toString()

    }
}
