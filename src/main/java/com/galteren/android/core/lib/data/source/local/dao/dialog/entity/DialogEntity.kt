/*
 * Holds one dialog's metadata as a mutable record of text fields, media and picture URLs, counts,
 * flags and a difficulty level. Every field defaults to an empty or zero value, and durations and
 * dates are kept as unparsed strings.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * Because every parameter has a default, the JVM gets a no-argument constructor. Equality,
 * hashCode and copy compare all properties, and goalIDs is the only field that may be null, though
 * it starts empty.
 */
data class DialogEntity(

    var dialogId: Long = 0L,

    var copyright: String = "",

    var popularityWeight: Double = 0.0,

    var viewCountsTotal: Int = 0,

    var keywords: String = "",

    var mediumVideoUrl: String = "",

    var description: String = "",

    var videoDetailsUrl: String = "",

    var cliplistOnly: Boolean = false,

    var title: String = "",

    var duration: String = "",

    var dateFirstPublished: String = "",

    var goalIDs: List<Int>? = emptyList(),

    var promotionalDialog: Boolean = false,

    var channelOnly: Boolean = false,

    var difficultyLevelDescription: String = "",

    var seriesThumbnailUrl: String = "",

    var slowSpeakAudioUrl: String = "",

    var thumbnailUrl: String = "",

    var dialogMAAudioUrl: String = "",

    var smallVideoUrl: String = "",

    var featuredWordsOnly: Boolean = false,

    var dateModified: String = "",

    var featuredWordsLocked: Boolean = false,

    var dialogUrl: String = "",

    var inSite: Boolean = false,

    var difficulty: Int = 0,

    var statusPublished: Boolean = false,

    var featurePictureUrl: String = "",

    var largeVideoUrl: String = "",

    var hVideoUrl: String = "",

    var demoPictureUrl: String = ""

)
