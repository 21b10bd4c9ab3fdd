package com.galteren.android.player.module.wls.speak.player

/**
 * Phrase focus is the area of attention of speak phase in the player.
 */
enum class SpeakPlayerFocus {
    /**
     * Declaration order fixes each constant's ordinal; reordering changes ordinal values.
     */
    SPEAK, COMPARE, SKIP
}
