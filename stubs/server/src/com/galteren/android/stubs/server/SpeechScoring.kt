// Stand-in for the speech recognizer's scoring: it recognizes nothing. It decodes the audio it receives (an
// uploaded MP4 or WAV recording, or the websocket's raw stream), splits it into one stretch per word of the line
// and scores each word, and each sound of it, by the loudness of its stretch; silence gives a rejected line.
package com.galteren.android.stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import org.jcodec.codecs.aac.AACDecoder
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/** 16-bit mono samples at [rate] per second. */
internal class Pcm(private val samples: ShortArray, rate: Int) {
    val rate = max(rate, 1)

    companion object {
        /** A WAV file, or raw little-endian bytes taken as 16 kHz audio (what the websockets stream). */
        operator fun invoke(bytes: ByteArray): Pcm {
            val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            var start = 0
            var r = 16000
            if (bytes.size > 44 && String(bytes, 0, 4) == "RIFF") {
                r = b.getInt(24)
                var at = 12
                while (at + 8 <= bytes.size && String(bytes, at, 4) != "data") at += 8 + b.getInt(at + 4)
                start = min(at + 8, bytes.size)
            }
            return Pcm(ShortArray((bytes.size - start) / 2) { b.getShort(start + it * 2) }, r)
        }

        /** An uploaded recording: the AAC audio of an MP4 file (as MediaRecorder writes it) or a WAV file; any other is refused. */
        fun upload(bytes: ByteArray): Pcm = when {
            bytes.size > 8 && String(bytes, 4, 4) == "ftyp" -> try { mp4(bytes) } catch (e: Exception) { null }
            bytes.size > 44 && String(bytes, 0, 4) == "RIFF" -> Pcm(bytes)
            else -> null
        } ?: throw Refused(415, "RECOGNIZER_UNSUPPORTEDAUDIO", "the recording is neither an MP4 (AAC) nor a WAV file")

        /** The first channel of the first audio track, decoded. */
        private fun mp4(bytes: ByteArray): Pcm? {
            val track = MP4Demuxer.createMP4Demuxer(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(bytes))).audioTracks.firstOrNull() ?: return null
            val decoder = AACDecoder(track.meta.codecPrivate)
            val out = ArrayList<Short>()
            var rate = 0
            while (true) {
                val frame = decoder.decodeFrame(track.nextFrame()?.data ?: break, ByteBuffer.allocate(1 shl 16))
                val format = frame.format
                rate = format.sampleRate
                val data = frame.data.order(if (format.isBigEndian) ByteOrder.BIG_ENDIAN else ByteOrder.LITTLE_ENDIAN)
                while (data.remaining() >= 2 * format.channels) {
                    out.add(data.short)
                    repeat(format.channels - 1) { data.short }
                }
            }
            return Pcm(out.toShortArray(), rate)
        }
    }

    val millis get() = samples.size * 1000L / rate

    /** Loudness of the i-th of n equal stretches, from 0 (silence) to 1. */
    fun level(i: Int, n: Int): Double {
        val from = samples.size * i / n
        val to = max(from + 1, samples.size * (i + 1) / n)
        if (from >= samples.size) return 0.0
        var sum = 0.0
        for (k in from until min(to, samples.size)) sum += samples[k].toDouble() * samples[k]
        return min(1.0, sqrt(sum / (min(to, samples.size) - from)) / 32768.0 * 8)
    }

    /** Whether the audio held sound and then ended in at least 0.8 s of silence. */
    fun endedSpeaking(): Boolean {
        val frames = (millis / 100).toInt()
        if (frames < 10) return false
        val loud = (0 until frames).map { level(it, frames) > 0.05 }
        return loud.dropLast(8).any { it } && loud.takeLast(8).none { it }
    }
}

internal class SpeechScoring(private val s: BackendServer) {

    /** POST uploadRecognize: multipart text fields and the recording as "recordingFile". */
    fun upload(c: Call): MockResponse {
        val parts = multipart(c)
        val audio = parts["recordingFile"] ?: ByteArray(0)
        val xml = score(parts.filterKeys { it != "recordingFile" }.mapValues { String(it.value) }, audio, Pcm.upload(audio))
        return MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(xml)
    }

    /** /socket/uploadRecognize: a start event, the audio as binary messages, then {"eof":true}. */
    fun socket(): MockResponse = MockResponse().withWebSocketUpgrade(object : Socket() {
        var start = JsonObject()
        val audio = ByteArrayOutputStream()
        var signalled = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            if (message.has("eof")) {
                val fields = start.entrySet().associate { it.key to (if (it.value.isJsonPrimitive) it.value.asString else it.value.toString()) }
                webSocket.send(obj("xmlResult" to synchronized(s) { audio.toByteArray().let { score(fields, it, Pcm(it)) } }).toString())
            } else {
                start = message
                webSocket.send(obj("continue" to (message.long("dialogLineID") in s.content.lines)).toString())
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            audio.write(bytes.toByteArray())
            if (!signalled && Pcm(audio.toByteArray()).endedSpeaking()) {
                signalled = true
                webSocket.send(obj("recordingSession" to obj("result" to obj("eofDetected" to true))).toString())
            }
        }
    })

    /** The SpeakResult XML for a recording of a line; the XML and the audio stay reachable under /recognizer/. */
    private fun score(f: Map<String, String>, audio: ByteArray, pcm: Pcm): String {
        val line = s.content.lines[f["dialogLineID"]?.toLongOrNull() ?: 0L]
        val words = line?.arr("words")?.map { it.asJsonObject }.orEmpty()
        val levels = words.indices.map { (pcm.level(it, words.size) * 100).roundToInt() / 100.0 }
        val lineScore = if (levels.isEmpty()) 0.0 else (levels.average() * 100).roundToInt() / 100.0
        val rejected = pcm.millis < 300 || levels.all { it < 0.05 }
        val maxPoints = line?.long("pointsMax")?.toInt() ?: 0
        val n = s.store.nextId()
        val base = "${s.content.base}/recognizer"
        s.store.files["audio/$n"] = audio
        val x = StringBuilder("""<?xml version="1.0" encoding="UTF-8"?><session>""")
        x.append("<request>")
        listOf("sessionTimeKey", "sessionLineTimeKey", "streamName", "nativeLanguage").forEach { x.tag(it, f[it] ?: "") }
        listOf("dialogLineID", "dialogID", "gain", "previousAudioLevelCount", "previousAverageVoiceLevel", "sessionTypeID", "accountID")
            .forEach { x.tag(it, f[it]?.toIntOrNull() ?: 0) }
        x.append("</request><server>").tag("publicDns", "127.0.0.1").tag("instance", "local").append("</server><meta>")
            .tag("creator", "local scoring stand-in").tag("dateCreated", isoDate(System.currentTimeMillis()))
            .tag("recognizerType", f["recognizerType"] ?: "0").tag("xmlURL", "$base/result/$n").append("</meta><result><score>")
            .tag("status", if (rejected) "REJECTED" else if (lineScore >= 0.5) "GOOD" else "BAD").tag("errorCode", 0).tag("maxPoints", maxPoints)
            .tag("linePoints", if (rejected) 0 else (lineScore * maxPoints).roundToInt()).tag("warningCode", 0).tag("rejectionCode", if (rejected) 1 else 0)
            .tag("lineScore", if (rejected) 0.0 else lineScore).append("</score><audio>").tag("startTime", 0).tag("endTime", pcm.millis)
            .tag("streamName", f["streamName"] ?: "").tag("audioURL", "$base/audio/$n").append("</audio><words>")
        words.forEachIndexed { i, w ->
            val level = levels[i]
            x.append("<word>").tag("wordID", w.long("wordHeadID")).tag("wordInstanceID", w.long("wordInstanceID")).tag("pronunciationID", 0)
                .tag("wordRootID", w.long("wordRootID")).tag("label", w.str("orthography")).tag("startTime", pcm.millis * i / words.size)
                .tag("endTime", pcm.millis * (i + 1) / words.size).tag("evaluation", if (level < 0.1) "DELETION" else "MATCH").tag("score", level)
                .tag("classifierStatus", if (level >= 0.3) "GOOD" else "BAD")
                .tag("status", if (level >= 0.6) "GOOD" else if (level >= 0.3) "APPROXIMATE" else "BAD")
                .tag("hidden", false).tag("ignoreWord", !w.bool("isStudiable") && level < 0.1).append("<phonemes>")
            val sounds = w.str("pronunciation").split(" ").filter { it.isNotEmpty() }
            sounds.forEachIndexed { k, sound ->
                val l = pcm.level(i * sounds.size + k, words.size * sounds.size)
                x.append("<phoneme>").tag("label", sound).tag("status", if (l >= 0.6) "GOOD" else if (l >= 0.3) "OKAY" else "BAD")
                    .tag("evaluation", if (l < 0.1) "DELETION" else "MATCH").append("</phoneme>")
            }
            x.append("</phonemes></word>")
        }
        x.append("</words></result></session>")
        s.store.files["result/$n"] = x.toString().toByteArray()
        return x.toString()
    }

    private fun StringBuilder.tag(name: String, value: Any): StringBuilder =
        append("<$name>").append(value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</$name>")

    /** The parts of a multipart/form-data body by name. */
    private fun multipart(c: Call): Map<String, ByteArray> {
        val boundary = ("--" + (c.req.getHeader("Content-Type") ?: "").substringAfter("boundary=").trim('"')).toByteArray()
        val body = c.bytes
        val parts = HashMap<String, ByteArray>()
        var at = indexOf(body, boundary, 0)
        while (at >= 0) {
            val next = indexOf(body, boundary, at + boundary.size)
            if (next < 0) break
            val part = body.copyOfRange(at + boundary.size + 2, next - 2)
            val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            if (split >= 0) {
                val name = Regex("name=\"([^\"]*)\"").find(String(part, 0, split))?.groupValues?.get(1)
                if (name != null) parts[name] = part.copyOfRange(split + 4, part.size)
            }
            at = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
