/*
 * The contract shared by the microphone recorder and the stub: set listeners and a file name, call
 * start, then stop to get onRecordingCompleted or onRecordingError, or release to tear down.
 */
package com.galteren.android.core.lib.common.recorder

import java.io.File

interface SpeakAudioRecorderAdapter {

    fun setVolumeListener(listener: AudioInputVolumeListener)
    fun setResultListener(listener: ResultListener)
    fun setFileName(fileName: String)
    fun start(): Boolean
    fun isMicAvailable(): Boolean
    fun stop()
    fun release()
    fun isRecording(): Boolean

    interface ResultListener {
        fun onRecordingCompleted(file: File)
        fun onRecordingError(message: String)
        /**
         * In the shown code only the stub calls this, with the whole file's bytes.
         */
        fun onRecordingChunk(byteArray: ByteArray)
    }

    interface AudioInputVolumeListener {
        fun onVolumeChange(volume: Double)
    }
}
