/*
 * Payload sent by SpeakRecognitionWebSocket.sendEndRecordingEvent, with eof defaulting to true.
 */
package com.galteren.android.player.module.domain.websocket

data class EndRecordingEvent(
  val eof: Boolean = true
)
