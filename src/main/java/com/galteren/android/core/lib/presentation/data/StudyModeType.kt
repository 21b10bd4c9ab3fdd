/*
 * Maps a numeric study mode id to its mode, falling back to RANDOM for any id without a match.
 */
package com.galteren.android.core.lib.presentation.data

enum class StudyModeType(val id: Long) {
    SEQUENTIAL(1),
    RANDOM(2);

    companion object {
        fun fromId(id: Long) = values().firstOrNull { it.id == id } ?: RANDOM
    }
}
