/*
 * Marker StreamResult for unhandled input, which observe filters out so subscribers never receive
 * it.
 */
package com.galteren.android.player.module.domain.websocket

object Ignore : StreamResult()
