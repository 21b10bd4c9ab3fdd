/*
 * Singleton StreamResult that RecognizerWebSocket.observe emits when the socket reports Closed.
 */
package com.galteren.android.player.module.domain.websocket

object Disconnected : StreamResult()
