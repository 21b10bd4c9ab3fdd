/*
 * Records mono AAC audio from the microphone into an MPEG-4 file in the cache "recording"
 * directory, and reports the result and the live input volume to listeners. setFileName must be
 * called before start, because without a name createRecordingDestination throws and start returns
 * false. While recording, subscribeToAudioInputVolume polls the recorder on the IO scheduler and
 * delivers scaled volumes on the post-execution scheduler. Both stop and release clear that
 * polling and free the MediaRecorder, but only stop reports completion or an error to the result
 * listener.
 */
package com.galteren.android.core.lib.common.recorder

import android.content.Context
import android.media.MediaRecorder
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

class SpeakAudioRecorder @Inject internal constructor(
    var context: Context,
    var postExecutionThread: PostExecutionThread,
    var threadExecutorProvider: ThreadExecutorProvider
) :
    SpeakAudioRecorderAdapter {
    private var audioMediaRecorder: MediaRecorder? = null
    /**
     * Volatile because the polling loop reads this flag on an IO thread while stop and release
     * write it from the caller's thread.
     */
    @Volatile
    private var recording = false
    /**
     * Assigned only in start, so stop checks isInitialized and reports an error instead of
     * throwing when no recording was ever begun.
     */
    private lateinit var recordingFile: File
    /**
     * This and lastKnownHighestAmp are only updated by getSoundAmplitude and are never reset, so
     * the average and peak carry over from one recording to the next on the same instance.
     */
    private var lastKnownAmp = 0.0
    private var lastKnownHighestAmp = 0.0
    private val volumeCompositeDisposable = CompositeDisposable()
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
     * The destination must be created before the recorder, because buildMediaRecorder reads
     * recordingFile; any exception on the way, including a missing file name, is printed and
     * turned into false.
     */
    override fun start(): Boolean {
        try {
            recordingFile = createRecordingDestination()
            audioMediaRecorder = buildMediaRecorder()
            audioMediaRecorder?.start()
            recording = true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        // Polling begins only if a volume listener was set before start; one set later gets no
        // updates for this recording.
        if (audioInputVolumeListener != null) {
            subscribeToAudioInputVolume()
        }
        return true
    }

    /**
     * Probes the microphone by preparing and starting a throwaway recorder that writes to a cache
     * file; a failure in prepare or start means unavailable, and the recorder is released either
     * way.
     */
    override fun isMicAvailable(): Boolean {
        val recorder = MediaRecorder()
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
        recorder.setOutputFile(File(context.cacheDir, "MediaUtil#micAvailTestFile").absolutePath)
        var available = true
        try {
            recorder.prepare()
            recorder.start()
        } catch (exception: Exception) {
            exception.printStackTrace()
            available = false
        }

        recorder.release()
        return available
    }

    /**
     * The volume subscription is cleared before the recorder is released, so the polling loop
     * stops reading maxAmplitude from a recorder that is being torn down.
     */
    override fun stop() {
        recording = false
        volumeCompositeDisposable.clear()
        releaseMediaRecorderResource()
        if (::recordingFile.isInitialized && recordingFile.exists()) {
            resultListener?.onRecordingCompleted(recordingFile)
        } else {
            resultListener?.onRecordingError("$fileName not created!")
        }
    }

    override fun release() {
        recording = false
        volumeCompositeDisposable.clear()
        releaseMediaRecorderResource()
    }

    /**
     * Nulling the field afterwards lets stop and release both run, in any order or repeatedly,
     * without touching a freed recorder; exceptions from it are printed, not rethrown.
     */
    private fun releaseMediaRecorderResource() {

        try {
            audioMediaRecorder?.let {
                it.stop()
                it.reset()
                it.release()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        audioMediaRecorder = null
    }

    /**
     * Setters run in the order MediaRecorder needs: the source first, then the output format, then
     * the encoder and output file, and prepare last.
     */
    private fun buildMediaRecorder(): MediaRecorder {
        val mediaRecorder = MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setAudioSamplingRate(SAMPLING_RATE)
        mediaRecorder.setAudioEncodingBitRate(ENCODING_BIT_RATE)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setAudioChannels(1)
        mediaRecorder.setOutputFile(recordingFile.absolutePath)
        mediaRecorder.prepare()
        return mediaRecorder
    }


    override fun isRecording(): Boolean {
        return recording
    }

    // Polls the recorder's amplitude roughly every 16 ms while recording
    private fun subscribeToAudioInputVolume() {
        volumeCompositeDisposable.add(Flowable.create<Double>({ emitter ->
            while (isRecording()) {
                // Leaves the loop when release has nulled the recorder or when maxAmplitude throws
                // because the recorder is no longer recording.
                val recorder = audioMediaRecorder ?: break
                val amplitude = try {
                    recorder.maxAmplitude
                } catch (e: IllegalStateException) {
                    break
                }
                emitter.onNext(Math.abs(getSoundAmplitude(amplitude)))
                try {
                    // About 16 ms between reads, so roughly 60 readings a second; LATEST
                    // backpressure keeps only the newest reading if the main thread falls behind.
                    Thread.sleep(16)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }, BackpressureStrategy.LATEST)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ volume ->
                if (audioInputVolumeListener != null) {
                    audioInputVolumeListener!!.onVolumeChange(volume)
                }
            }) { throwable -> throwable.printStackTrace() })
    }

    // Running average of the amplitude as a percentage of the highest amplitude seen so far
    private fun getSoundAmplitude(currentAmp: Int): Double {
        // Example: with the peak at 0 and the average at 0, a reading of 1000 sets the peak to
        // 1000, the average to 500 and returns 50; a following reading of 200 gives an average of
        // 350 and returns 35.
        if (lastKnownHighestAmp <= currentAmp) {
            lastKnownHighestAmp = currentAmp.toDouble()
        }
        lastKnownAmp = (lastKnownAmp + currentAmp) / 2
        val vol = (lastKnownAmp.toDouble() / lastKnownHighestAmp.toDouble()) * 100
        // Silence before any sound gives 0 / 0, which is NaN, so it is reported as 0.
        return if (vol.isNaN() || vol.isInfinite()) {
            0.0
        } else vol
    }

    /**
     * Runs at construction and again before each recording, so the directory is recreated if the
     * cache was cleared in between.
     */
    private fun createSpeakRecallDirectoryIfNotExist(): File {
        val dir = File(context.cacheDir.toString() + File.separator + "recording")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir
    }

    /**
     * ".mp4" is appended to the set name, and any existing file with that name is deleted so that
     * the new recording replaces it.
     */
    private fun createRecordingDestination(): File {
        if (fileName == null) {
            throw RuntimeException("No File Name set")
        }
        val dir = createSpeakRecallDirectoryIfNotExist()
        val filePath = dir.absolutePath + File.separator + fileName
        val file = File("$filePath.mp4")
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    companion object {
        /**
         * 16 kHz sampling and 32 kbit/s encoding for the single channel set in buildMediaRecorder.
         */
        private const val SAMPLING_RATE = 16000
        private const val ENCODING_BIT_RATE = 32000
    }
}
