package com.galteren.android.player.module.wls.word

/**
 * Internal, so only code in this module can use these states.
 */
internal enum class WordDetailState {
    CONTINUE,
    TRY_AGAIN,
    DISABLED
}
