package com.galteren.android.core.lib.presentation.data

/**
 * This is data class that encapsulate featured word data
 */

data class FeaturedWordData(
    var featureWordId: String = "",
    var dialogLineId: Long = 0,
    var wordRootId: Long = 0,
    var wordHeadId: Long = 0,
    var wordInstanceId: Long = 0
)
