package com.galteren.android.core.lib.data.source.remote.data

/**
 * The word forms of one word head, in response order.
 */
data class WordDetailsResponse(val words: List<WordResponse>)
