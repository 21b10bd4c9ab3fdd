/*
 * Declares a recognition socket session: build, connect, send a start event, audio bytes and an
 * end event, observe results as a Flowable, then disconnect.
 */
package com.galteren.android.player.module.domain.websocket

import io.reactivex.Completable
import io.reactivex.Flowable

interface SpeakRecognitionWebSocketUseCase {
    fun build()
    fun connect(): Completable
    fun sendStartRecordingEvent(dialogId: Long, dialogLineId: Long): Completable
    fun sendFileBinary(byteArray: ByteArray): Completable
    fun sendEndRecordingEvent(): Completable
    fun observeResult(): Flowable<StreamResult>
    fun disconnect()
}
