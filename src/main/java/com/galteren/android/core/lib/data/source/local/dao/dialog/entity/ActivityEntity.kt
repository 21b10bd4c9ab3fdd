/*
 * Holds one activity's points, type, variant, thumbnail, title and featured words as a mutable
 * record.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * Every parameter has a default, so it can be built with no arguments, and the nullable text
 * fields start empty rather than null.
 */
data class ActivityEntity(
        var activityId: Long = 0,
        var activityPoints: Int = 0,
        var activityTypeId: Long = 0,
        var activityTypeVariantId: Int = 0,
        var thumbnailURL: String? = "",
        var metadataTitle: String? = "",
        var featuredWords: List<FeaturedWordEntity> = listOf()
)
