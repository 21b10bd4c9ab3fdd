/*
 * Operations a discussion speech-recognition client uses: build and connect the socket, send
 * start, audio and end events, observe parsed results as a Flowable, then disconnect.
 */
package com.galteren.android.player.module.domain.transcription

import com.galteren.android.player.module.domain.websocket.StreamResult

import io.reactivex.Completable
import io.reactivex.Flowable

interface DiscussionRecognitionWebSocketUseCase {
    fun build()
    fun connect(): Completable
    fun sendStartRecordingEvent(activityId: Long, questionId: Long): Completable
    fun sendFileBinary(byteArray: ByteArray): Completable
    fun sendEndRecordingEvent(): Completable
    fun observeResult(): Flowable<StreamResult>
    fun disconnect()
}
