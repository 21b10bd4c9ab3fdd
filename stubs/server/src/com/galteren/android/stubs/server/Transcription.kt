// Stand-in for the transcription service and its speech feedback: it recognizes nothing. It hears one
// word per loud stretch of the audio it receives (a long stretch counts as several), writes them with the
// words of the question asked, and bases the feedback on the text and timing it is sent back.
package com.galteren.android.stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.WebSocket
import okhttp3.mockwebserver.MockResponse
import okio.ByteString
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal class Transcription(private val s: BackendServer) {

    /** /socket/transcribe: a start event, the audio as binary messages with partial results, then {"eof":true} for the final one. */
    fun socket(): MockResponse = MockResponse().withWebSocketUpgrade(object : Socket() {
        var start = JsonObject()
        val audio = ByteArrayOutputStream()
        var reported = 0L
        var signalled = false

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            if (message.has("eof")) {
                webSocket.send(obj("continue" to false, "transcriptionResult" to synchronized(s) { result(start, audio.toByteArray(), true) }.toString()).toString())
            } else {
                start = message
                webSocket.send(obj("continue" to true).toString())
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            audio.write(bytes.toByteArray())
            val pcm = Pcm(audio.toByteArray())
            if (!signalled && pcm.endedSpeaking()) {
                signalled = true
                webSocket.send(obj("continue" to true, "transcriptionResult" to result(start, audio.toByteArray(), false).also { it.addProperty("eofDetected", true) }.toString()).toString())
            } else if (pcm.millis - reported >= 1000) {
                reported = pcm.millis
                webSocket.send(obj("continue" to true, "transcriptionResult" to result(start, audio.toByteArray(), false).toString()).toString())
            }
        }
    })

    /** A TranscriptionResult for the audio so far; the final one is kept, with its audio, under /recognizer/. */
    private fun result(start: JsonObject, bytes: ByteArray, last: Boolean): JsonObject {
        val pcm = Pcm(bytes)
        val frames = (pcm.millis / 50).toInt()
        val loud = (0 until frames).map { pcm.level(it, frames) }
        val stretches = ArrayList<IntRange>()
        var from = -1
        for (i in 0..frames) {
            val on = i < frames && loud[i] > 0.05
            if (on && from < 0) from = i
            if (!on && from >= 0) { if (i - from >= 2) stretches.add(from until i); from = -1 }
        }
        val questionId = start.long("questionID")
        val asked = Content.tokens(s.content.question(questionId)?.str("questionText") ?: "").map { it.lowercase() }.ifEmpty { listOf("yes") }
        val words = JsonArray()
        stretches.forEach { r ->
            val count = max(1, (r.last - r.first + 1) / 7)
            for (k in 0 until count) {
                val startMs = (r.first * 50 + (r.last - r.first + 1) * 50 * k / count)
                val endMs = (r.first * 50 + (r.last - r.first + 1) * 50 * (k + 1) / count)
                words.add(obj("label" to asked[words.size() % asked.size], "start" to startMs, "end" to endMs, "silence" to false,
                    "conf" to (loud.subList(r.first, r.last + 1).average() * 100).roundToInt() / 100.0, "phones" to JsonArray()))
            }
        }
        val voice = if (loud.isEmpty()) 0.0 else loud.average()
        val rejected = words.size() == 0
        var audioUrl = ""
        if (last) {
            val n = s.store.nextId()
            s.store.files["audio/$n"] = bytes
            audioUrl = "${s.content.base}/recognizer/audio/$n"
        }
        return obj("accountId" to start.long("accountID"), "activityId" to start.long("activityID"),
            "activityTypeId" to 55, "questionId" to questionId, "audioLevelCount" to frames, "averageVoiceLevel" to (voice * 100).roundToInt(),
            "audioUrl" to audioUrl, "geolocation" to start.str("geolocation"),
            "nativeLanguage" to (s.content.users[start.long("accountID")]?.account?.str("nativeLanguage") ?: ""),
            "nativenessScore" to (min(1.0, voice * 2) * 100).roundToInt() / 100.0, "nativeGood" to 0.0, "nativeJp" to 0.0, "nativeStudent" to 0.0, "nativeTr" to 0.0,
            "newGain" to 75, "eofDetected" to false, "rejected" to rejected, "rejectionCode" to if (rejected) 1 else 0, "status" to if (rejected) 1 else 0,
            "transcribedText" to words.joinToString(" ") { it.asJsonObject.str("label") }, "userAgent" to start.str("userAgent"), "warningCode" to 0,
            "words" to words)
    }

    /** POST rest/feedback: feedback on the answer (the user's corrected text, else the transcript) and its timing. */
    fun feedback(payload: JsonObject): JsonObject {
        val result = payload.obj("transcriptionResult")
        val text = payload.str("userCorrected").ifBlank { result.str("transcribedText") }
        val tokens = Content.tokens(text).map { it.lowercase() }
        val timed = result.arr("words").map { it.asJsonObject }
        val seconds = max(1.0, ((timed.maxOfOrNull { it.long("end") } ?: 0L) - (timed.minOfOrNull { it.long("start") } ?: 0L)) / 1000.0)
            .takeIf { timed.isNotEmpty() } ?: max(1.0, tokens.size * 0.4)
        val syllables = tokens.sumOf { w -> max(1, Regex("[aeiouy]+").findAll(w).count()) }
        val perSecond = (syllables / seconds * 100).roundToInt() / 100.0
        val pauses = timed.zipWithNext().count { (a, b) -> b.long("start") - a.long("end") > 700 }
        val fillers = tokens.count { it in setOf("um", "uh", "er", "erm", "hmm") }
        val repeats = tokens.zipWithNext().count { (a, b) -> a == b }
        fun sub(bad: Int) = obj("score" to max(0.0, 1.0 - bad * 0.25), "status" to if (bad == 0) 2 else if (bad < 3) 1 else 0)
        val rateScore = (min(1.0, perSecond / 3.0) * 100).roundToInt() / 100.0
        val fluency = listOf(sub(fillers), sub(pauses), sub(repeats)).map { it.dbl("score") }.average() * 0.7 + rateScore * 0.3
        val levels = tokens.distinct().map { obj("label" to it, "level" to (s.content.level(it) ?: 0L)) }
        val corrected = text.trim().replaceFirstChar { it.uppercase() }.let { if (it.isEmpty() || it.last() in ".?!") it else "$it." }
        return obj(
            "fluencyFeedback" to obj("score" to (fluency * 100).roundToInt() / 100.0, "status" to if (fluency >= 0.7) 2 else if (fluency >= 0.4) 1 else 0,
                "subScores" to obj("fillerWords" to sub(fillers), "pauses" to sub(pauses), "repetition" to sub(repeats), "selfCorrection" to sub(0),
                    "speechRate" to obj("score" to rateScore, "status" to if (perSecond in 2.0..4.5) 2 else 1),
                    "wordCount" to obj("score" to min(1.0, tokens.size / 10.0), "status" to if (tokens.size >= 5) 2 else 1))),
            "grammarFeedback" to obj("correctedSentence" to corrected, "score" to if (corrected == text.trim()) 1.0 else 0.8),
            "nativenessScore" to result.dbl("nativenessScore"),
            "vocabularyFeedback" to obj("vocabularyLevel" to (levels.maxOfOrNull { it.long("level") } ?: 0L), "wordsFeedback" to levels),
            "wordsPerMinute" to obj("account" to (tokens.size / seconds * 60 * 10).roundToInt() / 10.0, "native" to 150.0),
            "syllablesPerSecond" to obj("account" to perSecond, "thresholdFirst" to 2.0, "thresholdSecond" to 3.0)
        )
    }
}
