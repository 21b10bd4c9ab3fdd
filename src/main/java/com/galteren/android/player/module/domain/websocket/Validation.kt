/*
 * A StreamResult case carrying only a proceed flag, compared by value.
 */
package com.galteren.android.player.module.domain.websocket

data class Validation(
    val proceed: Boolean,
) : StreamResult()
