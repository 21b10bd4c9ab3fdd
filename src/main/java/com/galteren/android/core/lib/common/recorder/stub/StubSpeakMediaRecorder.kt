/*
 * A fake audio recorder that records nothing and instead copies a bundled raw audio resource into
 * a cache file when stopped. setFileName must be called before start(), which picks the
 * destination file and sets the recording flag. stop() clears the flag, writes the copy and
 * reports either the file or an error message to the result listener. The volume listener is only
 * stored, and release() only clears the flag.
 */
package com.galteren.android.core.lib.common.recorder.stub

import android.content.Context
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter.AudioInputVolumeListener
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter.ResultListener
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

class StubSpeakMediaRecorder @Inject constructor(
        var context: Context,
        var postExecutionThread: PostExecutionThread,
        var threadExecutorProvider: ThreadExecutorProvider
) : SpeakAudioRecorderAdapter {

    companion object {
        /**
         * Chunk size in bytes for each read and write while copying the raw resource.
         */
        private const val BUFFER_SIZE = 4096
    }

    private var audioInputVolumeListener: AudioInputVolumeListener? = null
    private var resultListener: ResultListener? = null
    /**
     * Set only by start() and cleared by stop() and release(); isRecording() reports it.
     */
    private var recording: Boolean = false
    private lateinit var recordingFile: File
    private var fileName: String? = null

    init {
        // The directory is created at construction, and start() recreates it if it was removed
        // later.
        createSpeakRecallDirectoryIfNotExist()
    }

    override fun setVolumeListener(listener: AudioInputVolumeListener) {
        this.audioInputVolumeListener = listener
    }

    override fun setResultListener(listener: ResultListener) {
        this.resultListener = listener
    }

    override fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /**
     * Returns false when no file name was set, because createRecordingDestination throws;
     * recordingFile and the flag then stay unchanged.
     */
    override fun start(): Boolean {
        try {
            recordingFile = createRecordingDestination()
            recording = true
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Without a successful start() first, recordingFile is still uninitialized, so nothing is
     * copied and the error callback fires.
     */
    override fun stop() {
        recording = false
        if (::recordingFile.isInitialized) {
            saveResourceToFile()
        }

        if (::recordingFile.isInitialized && recordingFile.exists()) {
            resultListener?.onRecordingCompleted(recordingFile)
        } else {
            // If setFileName was never called, the template prints "null" in the message.
            resultListener?.onRecordingError("$fileName not created!")
        }
    }

    // Copies the bundled test recording into the destination file
    private fun saveResourceToFile() {
        val inputStream = context.resources.openRawResource(R.raw.mp4_speak_ui_test_recording)
        val fileOutputStream = FileOutputStream(recordingFile)

        val buf = ByteArray(BUFFER_SIZE)
        var len: Int
        len = inputStream.read(buf, 0, BUFFER_SIZE)
        // read returns -1 at end of stream, which ends the loop.
        while (len > 0) {
            fileOutputStream.write(buf, 0, len)  //write buffer
            len = inputStream.read(buf, 0, BUFFER_SIZE)
        }
        fileOutputStream.close()
    }

    override fun isRecording(): Boolean {
        return recording
    }

    /**
     * Always reports a microphone as available.
     */
    override fun isMicAvailable(): Boolean {
        return true
    }

    override fun release() {
        recording = false
    }

    private fun setRecording(isRecording: Boolean) {
        this.recording = isRecording
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        // The path is cacheDir/recording; the result of mkdirs is not checked.
        val path = File(context.cacheDir.toString() + File.separator + "recording")
        if (!path.exists()) {
            path.mkdirs()
        }
        return path
    }

    private fun createRecordingDestination(): File {
        if (fileName == null) {
            throw RuntimeException("No File Name set")
        }
        val path = createSpeakRecallDirectoryIfNotExist()
        // This local shadows the field. For example, "take1" gives cacheDir/recording/take1.m4a.
        val fileName = path.absolutePath + File.separator + fileName
        val file = File("$fileName.m4a")
        if (file.exists()) {
            // An old file with the same name is deleted, so each start begins with an empty
            // destination.
            file.delete()
        }
        return file
    }
}
