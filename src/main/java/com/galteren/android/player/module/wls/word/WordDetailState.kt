package com.galteren.android.player.module.wls.word

/**
 * What the word detail's continue button offers.
 */
enum class WordDetailState {
    CONTINUE,
    TRY_AGAIN,
    DISABLED
}
