/*
 * Records mono 16-bit PCM audio from the microphone at 44100 Hz into a WAV file under the cache
 * "recording" directory, and passes each chunk and a volume level to listeners while it records. A
 * caller sets the file name and listeners, then start() tests the microphone, creates the
 * destination file, raises the recording flag and starts runRecording on the I/O scheduler. stop()
 * lowers the flag, so the read loop ends after its current read. The loop first writes a WAV
 * header with zero size fields, then appends each read; after the loop, updateWavHeader fills in
 * both sizes from the final file length. Listener callbacks run on the post-execution scheduler.
 */
package com.galteren.android.core.lib.common.recorder

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log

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
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

import javax.inject.Inject

import kotlin.math.absoluteValue

class AudioRecorder @Inject constructor(
    var context: Context,
    var postExecutionThread: PostExecutionThread,
    var threadExecutorProvider: ThreadExecutorProvider
) : SpeakAudioRecorderAdapter {
    /**
     * Assigned in start() before runRecording. The completion callback reads it, so runRecording
     * must not run before start() has assigned it.
     */
    private lateinit var recordingFile: File
    /**
     * Holds the recording subscription; release() clears it, which disposes that subscription so
     * no further chunks or completion reach the listeners.
     */
    private val recordingDisposable = CompositeDisposable()
    /**
     * Written by stop(), start() and release() on the caller's thread and read by the loop on the
     * I/O thread; volatile makes the lowered flag visible to that loop.
     */
    @Volatile
    private var recording = false
    private var fileName: String? = null
    private var resultListener: SpeakAudioRecorderAdapter.ResultListener? = null
    private var audioInputVolumeListener: SpeakAudioRecorderAdapter.AudioInputVolumeListener? = null
    /**
     * Running average that getSoundAmplitude halves toward each new value; reset to zero before
     * each recording.
     */
    private var lastKnownAmp: Double = 0.0
    /**
     * Largest raw amplitude seen in the current recording, used as the 100 % reference.
     */
    private var lastKnownHighestAmp: Double = 0.0

    init {
        // Creates the cache sub-directory up front; createRecordingDestination calls the same
        // helper again before each recording.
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
     * Returns false and records nothing when the microphone test fails. Throws RuntimeException
     * through createRecordingDestination if setFileName was never called.
     */
    override fun start(): Boolean {
        if (isMicAvailable()) {
            recordingFile = createRecordingDestination()
            setRecording(true)
            runRecording()
            return true
        }
        return false
    }

    /**
     * Tests the microphone by preparing and starting a real MediaRecorder that writes to a fixed
     * cache file. Any exception from prepare or start counts as unavailable, and the recorder is
     * released in both cases.
     */
    override fun isMicAvailable(): Boolean {
        val recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT)
            setOutputFile(File(context.cacheDir, "MediaUtil#micAvailTestFile").absolutePath)
        }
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
     * Only lowers the flag; the file is closed and its header completed later, on the I/O thread,
     * when the loop notices.
     */
    override fun stop() {
        setRecording(false)
    }

    /**
     * Lowers the flag first so the loop can end, then disposes the subscription and drops both
     * listeners, so no callbacks arrive after this call.
     */
    override fun release() {
        setRecording(false)
        recordingDisposable.clear()
        resultListener = null
        audioInputVolumeListener = null
    }

    override fun isRecording(): Boolean = recording

    private fun setRecording(value: Boolean) {
        recording = value
    }

    /**
     * Returns the running average as a percentage of the highest value seen. Example: the first
     * call with 400 sets highest to 400 and average to (0+400)/2 = 200, giving 50; a second 400
     * gives average 300, so 75. When both values are zero the 0/0 NaN is turned into 0.0.
     */
    private fun getSoundAmplitude(currentAmp: Double): Double {
        if (lastKnownHighestAmp <= currentAmp) lastKnownHighestAmp = currentAmp
        lastKnownAmp = (lastKnownAmp + currentAmp) / 2
        val normalizedAmp: Double = lastKnownAmp.div(lastKnownHighestAmp).times(100)
        return if (normalizedAmp.isNaN() || normalizedAmp.isInfinite()) 0.0 else normalizedAmp
    }

    private fun resetAmplitudes() {
        lastKnownAmp = 0.0
        lastKnownHighestAmp = 0.0
    }

    private fun createSpeakRecallDirectoryIfNotExist(): File {
        val directory = File(context.cacheDir.toString() + File.separator + "recording")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory
    }

    /**
     * Builds "<cache>/recording/<fileName>.wav" and deletes any earlier file with that path, so
     * each recording starts from an empty file.
     */
    private fun createRecordingDestination(): File {
        fileName ?: throw RuntimeException("No File Name set")

        var fileDestinationPath = createSpeakRecallDirectoryIfNotExist().absolutePath + File.separator + fileName
        val newFile = File("$fileDestinationPath.wav")
        if (newFile.exists()) newFile.delete()
        return newFile
    }

    private fun runRecording() {
        recordingDisposable.add(
            Observable.create<Pair<ByteArray, Double>> { emitter ->
                val outputStream = FileOutputStream(recordingFile)
                var n: Int
                val percentOfASecond = 0.100000f
                // 0.1 s of audio: 44100 × 0.1 = 4410 samples, which is 8820 bytes at 16 bits per
                // sample.
                val numSamplesRequired = ((SAMPLING_RATE * percentOfASecond).toInt())
                val bufferSize = determineCalculatedBufferSize(SAMPLING_RATE, AUDIO_FORMAT_ENCODING, numSamplesRequired)
                val buffer = ByteArray(bufferSize)
                Log.d("BufferSize", "percentOfASecond: $percentOfASecond bufferSize: $bufferSize numSamplesRequired: $numSamplesRequired")

                val audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    SAMPLING_RATE,
                    AUDIO_FORMAT_CHANNEL,
                    AUDIO_FORMAT_ENCODING,
                    bufferSize
                )

                // Writes the 44-byte header with zero size fields straight to the unbuffered
                // FileOutputStream, so the file holds exactly those bytes when it is read back on
                // the next lines.
                writeWavHeader(outputStream, AUDIO_FORMAT_CHANNEL, SAMPLING_RATE, AUDIO_FORMAT_ENCODING)
                resetAmplitudes()
                // Reads back the header just written, so the first chunk emitted can carry it.
                val audioByteArray = getByteArrayFromFile(recordingFile)

                audioRecord.startRecording()

                var isFirstChunk = true
                // Checks the flag once per read, so after stop() the loop ends only after the read
                // in progress returns.
                while (isRecording()) {
                    // AudioRecord.read returns a negative error code on failure; those reads are
                    // skipped and the loop reads again.
                    n = audioRecord.read(buffer, 0, bufferSize)
                    if (n >= 0) {
                        // Write to the file.
                        outputStream.write(buffer, 0, n)

                        var sum: Long = 0
                        // Sums the squares of the individual signed bytes (each from -128 to 127),
                        // not of the 16-bit samples; dividing by n gives their mean square.
                        for (i in 0 until n) sum += (buffer[i] * buffer[i]).toLong()

                        var amplitude = sum.toDouble().div(n.toDouble())
                        val normalizedAmplitude = getSoundAmplitude(amplitude).absoluteValue
                        amplitude = normalizedAmplitude

                        // Only the first chunk of a recording has the header bytes placed before
                        // it; each later chunk is a copy of the n bytes just read.
                        if (isFirstChunk) {
                            // The first chunk carries the WAV header written to the file
                            val bytesWithHeader = audioByteArray + buffer
                            emitter.onNext(bytesWithHeader to amplitude)
                            isFirstChunk = false
                            continue
                        }
                        // Copies the buffer because the next read overwrites it before the
                        // observer thread may use this array.
                        emitter.onNext(buffer.copyOf(n) to amplitude)
                    }
                }

                // Close the stream.
                outputStream.close()
                // Stops and releases the AudioRecord after the stream is closed, then fixes the
                // header sizes from the final file length before signalling completion.
                audioRecord.stop()
                audioRecord.release()
                updateWavHeader(recordingFile)
                emitter.onComplete()
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ data ->
                    resultListener?.onRecordingChunk(data.first)
                    // Receives the percentage from getSoundAmplitude, which is normally between 0
                    // and 100.
                    audioInputVolumeListener?.onVolumeChange(data.second)
                }, {
                    // Errors are only printed, so the result listener never hears of a failed
                    // recording.
                    it.printStackTrace()
                }, {
                    // Completion reports the file when it exists and an error message naming
                    // fileName when it does not.
                    if (recordingFile.exists()) {
                        resultListener?.onRecordingCompleted(file = recordingFile)
                    } else {
                        resultListener?.onRecordingError(message = "$fileName not created!")
                    }
                })
        )
    }

    /**
     * Smallest buffer the platform accepts for this rate, the mono channel constant and the given
     * encoding.
     */
    private fun determineMinimumBufferSize(sampleRate: Int, encoding: Int): Int {
        return AudioRecord.getMinBufferSize(sampleRate, AUDIO_FORMAT_CHANNEL, encoding)
    }

    /**
     * Uses the larger of the requested size and the platform minimum. Example: 4410 samples at
     * 16-bit give 8820 bytes, which is kept unless getMinBufferSize returns more.
     */
    private fun determineCalculatedBufferSize(sampleRate: Int, encoding: Int, numSamplesInBuffer: Int): Int {
        val minBufferSize = determineMinimumBufferSize(sampleRate, encoding)
        val byteSize = if (encoding == AudioFormat.ENCODING_PCM_16BIT) {
            numSamplesInBuffer * 2 //16 bits per sample, so x2 for a byte[] buffer.
        } else {
            numSamplesInBuffer
        }

        // we want to make sure that our buffer is large enough to contain the minimum buffer size. If the minimum buffer size
        // is larger than the buffer we were thinking of using, this could fail, so we should just increase the buffer size.
        var bufferSize = byteSize
        if (byteSize < minBufferSize) {
            Log.d("Buffer", "Increasing buffer to hold enough $minBufferSize was: $byteSize")
            bufferSize = minBufferSize
        }
        return bufferSize
    }

    /**
     * Reads the whole file into a byte array sized from its length. A failed open or read is only
     * printed, so the caller gets a zero-filled array.
     */
    private fun getByteArrayFromFile(file: File): ByteArray {
        val size = file.length().toInt()
        val bytes = ByteArray(size)
        try {
            val buf = BufferedInputStream(FileInputStream(file))
            buf.read(bytes, 0, bytes.size)
            buf.close()
        } catch (exception: FileNotFoundException) {
            exception.printStackTrace()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        return bytes
    }

    /**
     * Turns the AudioFormat channel and encoding constants into a channel count and bit depth,
     * then writes the header. Any other mask or encoding throws IllegalArgumentException.
     */
    private fun writeWavHeader(out: OutputStream, channelMask: Int, sampleRate: Int, encoding: Int) {
        // Convert the multi-bit input mask to a single channel
        val channels: Short
        when (channelMask) {
            AudioFormat.CHANNEL_IN_MONO -> channels = 1
            AudioFormat.CHANNEL_IN_STEREO -> channels = 2
            else -> throw IllegalArgumentException("Unacceptable channel mask")
        }

        // Convert the audio encoding constant to number of bits per sample
        val bitDepth: Short
        when (encoding) {
            AudioFormat.ENCODING_PCM_8BIT -> bitDepth = 8
            AudioFormat.ENCODING_PCM_16BIT -> bitDepth = 16
            AudioFormat.ENCODING_PCM_FLOAT -> bitDepth = 32
            else -> throw IllegalArgumentException("Unacceptable encoding")
        }

        writeWavHeader(out, channels, sampleRate, bitDepth)
    }

    /**
     * Writes the proper 44-byte RIFF/WAVE header to/for the given stream
     * Two size fields are left empty/null since we do not yet know the final stream size
     *
     * @param out         The stream to write the header to
     * @param channels    The number of channels
     * @param sampleRate  The sample rate in hertz
     * @param bitDepth    The bit depth
     */
    private fun writeWavHeader(out: OutputStream, channels: Short, sampleRate: Int, bitDepth: Short) {
        // Convert the multi-bit depth into bytes
        val blockAlign = (channels * (bitDepth / 8)).toShort()
        // For mono 16-bit: blockAlign = 1 × (16 / 8) = 2 bytes, so byteRate = 44100 × 2 = 88200
        // bytes per second.
        val byteRate = sampleRate * blockAlign

        // Almost never differs from 16 for mic input
        val subchunk1Size = 16

        // Byte offsets: RIFF 0, chunk size 4, WAVE 8, "fmt " 12, format chunk size 16, format code
        // 20, channels 22, sample rate 24, byte rate 28, block align 32, bits 34, "data" 36, data
        // size 40. The total is 44.
        val header = ByteBuffer.allocate(44)

        header.apply {
            put(byteArrayOf('R'.toByte(), 'I'.toByte(), 'F'.toByte(), 'F'.toByte())) // ChunkID
        }

        // Chunk size, left empty until the recording is finished
        var bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(0).array()
        header.put(bb)

        // Wave Id
        header.put("WAVE".toByteArray())

        // Create a format chunk
        header.apply {
            put(byteArrayOf('f'.toByte(), 'm'.toByte(), 't'.toByte(), ' '.toByte()))
        }
        // Put the size of this chunk
        bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(subchunk1Size).array()
        header.put(bb)
        // AudioFormat code, 1 for PCM raw
        header.put(1.toByte())
        // Writes the format code as a little-endian 16-bit value by hand: low byte 1, high byte 0.
        header.put(0.toByte())

        // Number of channels
        bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(channels).array()
        header.put(bb)
        // Sample rate/hertz
        bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(sampleRate).array()
        header.put(bb)

        // Byte rate
        bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(byteRate).array()
        header.put(bb)
        // Block Align
        bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(blockAlign).array()
        header.put(bb)
        // Bits per sample
        bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(bitDepth).array()
        header.put(bb)

        // Create a data chunk
        header.apply {
            put(byteArrayOf('d'.toByte(), 'a'.toByte(), 't'.toByte(), 'a'.toByte())) // Subchunk2Id
        }

        // Data chunk size, left empty until the recording is finished
        bb = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(0).array()
        header.put(bb)

        // All sizes for now are temporary, and will be updated later
        out.write(header.array())
    }


    /**
     * Writes the real sizes at offsets 4 and 40, matching writeWavHeader's layout. Example: 88200
     * audio bytes make an 88244-byte file, so ChunkSize = 88236 and Subchunk2Size = 88200. The
     * lengths are converted with toInt, so they are correct only while the file length stays
     * within the Int range.
     */
    private fun updateWavHeader(wav: File) {
        val sizes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN)
            .putInt((wav.length() - 8).toInt()) // ChunkSize
            .putInt((wav.length() - 44).toInt()) // Subchunk2Size
            .array()

        var randomAccessFile: RandomAccessFile? = null
        try {
            // "rw" mode lets the two size fields be overwritten in place without touching the
            // audio bytes.
            randomAccessFile = RandomAccessFile(wav, "rw")
            randomAccessFile.apply {
                seek(4) // Write size to RIFF header
                write(sizes, 0, 4)
                seek(40) // Write size to Subchunk2Size field
                write(sizes, 4, 4)
            }
        } finally {
            try {
                randomAccessFile?.close()
            } catch (exception: IOException) {
                // Failing to close is ignored
            }
        }
    }

    /**
     * Used by the AudioRecord, the buffer sizing and the header. writeWavHeader accepts only mono
     * or stereo masks and 8-bit, 16-bit or float encodings.
     */
    companion object {
        private const val SAMPLING_RATE = 44100
        private const val AUDIO_FORMAT_ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val AUDIO_FORMAT_CHANNEL = AudioFormat.CHANNEL_IN_MONO
    }
}
