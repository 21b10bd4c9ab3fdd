/*
 * Implements the recorder contract without touching the microphone: it copies a bundled WAV
 * resource into the cache "recording" directory and hands its bytes to the result listener as one
 * chunk, with a fixed volume of 2.0. Because isMicAvailable always returns true, start succeeds
 * whenever a file name is set. An IO-thread loop emits the chunk once, then waits until stop
 * clears the flag, and completion or an error is then reported on the post-execution scheduler.
 * Release disposes that subscription and drops both listeners, so releasing without stopping
 * produces no completion callback.
 */
package com.galteren.android.core.lib.common.recorder.stub

import android.content.Context
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class StubAudioRecorder @Inject internal constructor(
    var context: Context,
    var postExecutionThread: PostExecutionThread,
    var threadExecutorProvider: ThreadExecutorProvider
) :
    SpeakAudioRecorderAdapter {

    /**
     * Volatile because the emitter loop on the IO thread polls this flag while stop and release
     * write it elsewhere.
     */
    @Volatile
    private var recording = false
    private lateinit var recordingFile: File
    private val recordingDisposable = CompositeDisposable()
    private var fileName: String? = null
    private var audioInputVolumeListener: SpeakAudioRecorderAdapter.AudioInputVolumeListener? = null
    private var resultListener: SpeakAudioRecorderAdapter.ResultListener? = null

    init {
        createSpeakRecallDirectoryIfNotExist()
    }

    override fun setVolumeListener(listener: SpeakAudioRecorderAdapter.AudioInputVolumeListener) {
        this.audioInputVolumeListener = listener
    }

    override fun setResultListener(listener: SpeakAudioRecorderAdapter.ResultListener) {
        this.resultListener = listener
    }

    override fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    /**
     * There is no try here, so a missing file name makes createRecordingDestination throw straight
     * out of start rather than returning false.
     */
    override fun start(): Boolean {
        return if (isMicAvailable()) {
            recordingFile = createRecordingDestination()
            recording = true
            runRecording()
            true
        } else {
            false
        }
    }

    override fun isMicAvailable(): Boolean {
        return true
    }

    /**
     * Only clears the flag; the emitter loop then exits and calls onComplete, and that completion
     * handler reports the file.
     */
    override fun stop() {
        recording = false
    }

    /**
     * Clearing disposes the subscription before it completes, and both listeners must be set again
     * before another start.
     */
    override fun release() {
        recording = false
        recordingDisposable.clear()
        resultListener = null
        audioInputVolumeListener = null
    }

    override fun isRecording(): Boolean {
        return recording
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        val dir = File(context.cacheDir.toString() + File.separator + "recording")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir
    }

    /**
     * Same as the recorder's destination, but with ".wav" appended to match the copied resource.
     */
    private fun createRecordingDestination(): File {
        if (fileName == null) {
            throw RuntimeException("No File Name set")
        }
        val dir = createSpeakRecallDirectoryIfNotExist()
        val filePath = dir.absolutePath + File.separator + fileName
        val file = File("$filePath.wav")
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    // Emits the bundled test recording once, then waits until stopped before completing
    private fun runRecording() {
        recordingDisposable.add(
            Observable.create<Pair<ByteArray, Double>>
            { emitter ->
                saveResourceToFile()
                val byteArray =
                    getByteArrayFromFile(recordingFile)
                var dataSent = false
                // The loop spins without sleeping until stop or release clears the flag; dataSent
                // limits it to a single emission.
                while (isRecording()) {
                    if (!dataSent) {
                        dataSent = true
                        // The first element holds the file's bytes for onRecordingChunk, and the
                        // second is the fixed volume passed to onVolumeChange.
                        emitter.onNext(Pair(byteArray, 2.0))
                    }
                }
                emitter.onComplete()
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { volume ->
                        resultListener?.onRecordingChunk(volume.first)
                        audioInputVolumeListener?.onVolumeChange(volume.second)
                    },
                    { throwable -> throwable.printStackTrace() },
                    {
                        // Runs only after stop, because release disposes the subscription first.
                        if (recordingFile.exists()) {
                            resultListener?.onRecordingCompleted(recordingFile)
                        } else {
                            resultListener?.onRecordingError("$fileName not created!")
                        }
                    })
        )
    }

    /**
     * Overwrites recordingFile with the raw resource in BUFFER_SIZE chunks, stopping once read
     * returns -1 at the end; an IOException propagates into the Observable and reaches its error
     * handler.
     */
    private fun saveResourceToFile() {
        val recording = context.resources.openRawResource(R.raw.wav_speak_ui_test_recording)
        val outputStream = FileOutputStream(recordingFile)
        var bytesRead: Int
        val buffer = ByteArray(BUFFER_SIZE)
        while (recording.read(buffer, 0, BUFFER_SIZE).also { bytesRead = it } > 0) {
            outputStream.write(buffer, 0, bytesRead)
        }

        outputStream.close()
    }

    /**
     * The array is sized from the file length in a single allocation; on an exception the error is
     * printed and the array is returned as it stands.
     */
    private fun getByteArrayFromFile(f: File): ByteArray {
        val b = ByteArray(f.length().toInt())
        try {
            val fileInputStream = BufferedInputStream(FileInputStream(f))
            fileInputStream.read(b, 0, b.size)
            fileInputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return b
    }


    companion object {
        /**
         * Copy buffer size in bytes for saveResourceToFile.
         */
        private const val BUFFER_SIZE = 4096
    }
}
