/*
 * Possible states of a single bead in the progress row.
 */
package com.galteren.android.core.lib.presentation.view.progress

enum class BeadState {
    DEFAULT,
    READY,
    ONGOING,
    WRONG,
    OKAY,
    FINISHED,
}
