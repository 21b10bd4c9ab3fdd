/*
 * StreamResult for a message whose eofDetected is true while eof is absent or false.
 */
package com.galteren.android.player.module.domain.websocket

object EndSpeechSignal : StreamResult()
