/*
 * Turns a speech-scoring result XML document into a SpeakResult object by walking XmlPullParser
 * events. Each start tag pushes its dotted path, such as "session.result.score", onto an internal
 * stack. That full path, not the bare tag name, decides which child object to create or which
 * field the following text fills. End tags pop the path, check it against the closing name, and
 * attach a finished word or phoneme to its parent list. Parser state lives in instance fields that
 * each public parse call resets, so one instance handles one document at a time.
 */
package com.galteren.android.core.lib.exceptions.utils.xmlparser

import android.util.Log
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.ClassifierStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.enums.SpokenPhonemeEvaluation
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordStatus
import com.galteren.android.core.lib.exceptions.ApplicationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStream
import java.io.StringReader
import java.util.Stack

/**
 * The two public entry points differ only in how input is set; all event handling goes through the
 * private parse(eventType, xpp) overload.
 */
class SpeakResultXmlPullParser {

    /**
     * Result being built; each public parse call replaces it with a fresh instance and returns it
     * once END_DOCUMENT is reached.
     */
    private lateinit var speakResult: SpeakResult
    /**
     * Word currently open: created on each word start tag, filled by text events, and appended to
     * speakResult.words when that word closes. Its phoneme list is created when its phonemes
     * element opens.
     */
    private lateinit var words: SpeakResult.SpeakResultWord
    /**
     * Phoneme currently open: created on each phoneme start tag and appended to words.phonemes on
     * the matching end tag, so it is always added to the latest word.
     */
    private lateinit var phonemes: SpeakResult.SpeakResultPhoneme
    /**
     * Holds one dotted path per open element, deepest last; each parse call resets it, so paths
     * left by an earlier failed parse do not carry over.
     */
    private lateinit var stackTrace: StackTrace // Used to remember current tag

    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(reader: StringReader): SpeakResult {
        speakResult = SpeakResult()

        stackTrace = StackTrace()
        // With namespace awareness, xpp.name is the local name without prefix, so prefixed tags
        // still match the unprefixed path constants.
        val xmlFactoryObject = XmlPullParserFactory.newInstance()
        xmlFactoryObject.isNamespaceAware = true
        val xpp = xmlFactoryObject.newPullParser()
        xpp.setInput(reader)
        // The first event is START_DOCUMENT, which the dispatcher ignores; END_DOCUMENT ends the
        // loop before it is dispatched, so only tag and text events do work.
        var eventType = xpp.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            parse(eventType, xpp)
            eventType = xpp.next()
        }
        return speakResult
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parse(stream: InputStream): SpeakResult {
        speakResult = SpeakResult()

        stackTrace = StackTrace()
        val xmlFactoryObject = XmlPullParserFactory.newInstance()
        xmlFactoryObject.isNamespaceAware = true
        val xpp = xmlFactoryObject.newPullParser()
        // The stream is decoded as UTF-8 explicitly; the reader overload needs no encoding because
        // the reader already supplies characters.
        xpp.setInput(stream, "UTF-8")
        var eventType = xpp.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            parse(eventType, xpp)
            eventType = xpp.next()
        }
        return speakResult
    }

    /**
     * Dispatches one event: start tags create containers, end tags attach finished list items, and
     * text fills fields; all other event types are ignored.
     */
    private fun parse(eventType: Int, xpp: XmlPullParser) {
        when (eventType) {
            XmlPullParser.START_TAG -> {
                // push returns the full path it stored. Pushing "score" while "session.result" is
                // on top yields "session.result.score", which matches SESSION_RESULT_SCORE. A
                // score under a word yields "session.result.words.word.score" and matches nothing
                // here. Unknown tags are still pushed so that their end tags pop correctly.
                when (stackTrace.push(xpp.name)) {
                    // Build element objects
                    SESSION_REQUEST -> speakResult.request = SpeakResult.SpeakResultRequest()
                    // A repeated element at the same path replaces the earlier object and drops
                    // anything already parsed into it.
                    SESSION_SERVER -> speakResult.server = SpeakResult.SpeakResultServer()
                    SESSION_META -> speakResult.meta = SpeakResult.SpeakResultMeta()
                    SESSION_RESULT_SCORE -> speakResult.score = SpeakResult.SpeakResultScore()
                    SESSION_RESULT_AUDIO -> speakResult.audio = SpeakResult.SpeakResultAudio()
                    // Creating the list here lets word end tags add to it; a second words element
                    // would start a new empty list.
                    SESSION_RESULT_WORDS -> speakResult.words = ArrayList()
                    SESSION_RESULT_WORDS_WORD -> words = SpeakResult.SpeakResultWord()
                    SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME -> phonemes = SpeakResult.SpeakResultPhoneme()
                    // Every phoneme path passes through this phonemes element, so its list exists
                    // before any phoneme end tag adds to it.
                    SESSION_RESULT_WORDS_WORD_PHONEMES -> words.phonemes = ArrayList()
                    else -> {
                    }
                }
            }
            XmlPullParser.END_TAG -> {
                // Here you can assume the object their parent are done.
                val tag = stackTrace.pop()
                val popedTag = xpp.name
                // Compares only the last segment of the popped path: a popped
                // "session.result.audio" must close as "audio". A mismatch aborts the whole parse
                // with ApplicationException.
                if (popedTag != getLastElement(tag))
                    throw ApplicationException(Error("Parse error, document not well formed, closing element $popedTag. Stack: $tag"))
                // Appending only on end tags means a word is added after all its fields and
                // phonemes have been set; a word whose end tag is never reached is never added.
                if (tag == SESSION_RESULT_WORDS_WORD) {
                    speakResult.words.add(words)
                } else if (tag == SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME) {
                    // Goes to the word currently open, since a phoneme's path is always nested
                    // inside a word.
                    words.phonemes.add(phonemes)
                }
            }
            // Whitespace between elements also arrives here, but its path then belongs to a
            // container element and matches no field.
            XmlPullParser.TEXT -> {
                val text = xpp.text
                handleText(text)
            }
            else -> {
            }
        }
    }

    /**
     * Helper method to get the last name from the full tag name
     *
     * @param fullName full tag name, like "book.name"
     * @return last name, from previous example "name"
     */
    private fun getLastElement(fullName: String): String {
        // Splitting on an escaped-dot regex and dropping trailing empty strings,
        // "session.result.words" gives [session, result, words], so "words" is returned; a name
        // with no dot is returned whole.
        val split = fullName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return split[split.size - 1]
    }

    /**
     * Helper class to handle current sequence of tagNames
     */
    private inner class StackTrace : Stack<String>() {

        /**
         * Stores the parent's full path joined with the new name instead of the bare name, so peek
         * always gives the complete path of the innermost open element. Stack.push returns its
         * argument, so callers receive that full path.
         */
        override fun push(element: String): String {
            return if (isEmpty()) {
                super.push(element)
            } else {
                super.push(peek() + "." + element)
            }
        }
    }

    /**
     * Handles text for current tag
     *
     * @param value current text value
     */
    private fun handleText(value: String) {
        // Text goes to whichever field matches the innermost open path; paths with no case, such
        // as unknown elements, are ignored. An empty leaf element produces no text event, so its
        // field keeps its default.
        stackTrace.peek()?.let { it ->
            try {
                when (it) {
                    // The !! relies on the audio start tag having created the object, which holds
                    // whenever this path is reached because the path runs through the audio
                    // element.
                    SESSION_RESULT_AUDIO_ENDTIME -> speakResult.audio!!.endTime = value.toLong()
                    SESSION_REQUEST_SESSIONTIMEKEY -> speakResult.request!!.sessionTimeKey = value
                    SESSION_REQUEST_SESSIONLINETIMEKEY -> speakResult.request!!.sessionLineTimeKey = value
                    SESSION_REQUEST_STREAMNAME -> speakResult.request!!.streamName = value
                    SESSION_REQUEST_DIALOGLINEID -> speakResult.request!!.dialogLineId =  value.toInt()
                    SESSION_REQUEST_DIALOGID -> speakResult.request!!.dialogId =  value.toInt()
                    SESSION_REQUEST_GAIN -> speakResult.request!!.gain = value.toInt()
                    SESSION_REQUEST_PREVIOUSAUDIOLEVELCOUNT -> speakResult.request!!.previousAudioLevelCount = value.toInt()
                    SESSION_REQUEST_PREVIOUSAVERAGEVOICELEVEL -> speakResult.request!!.previousAverageVoiceLevel = value.toInt()
                    SESSION_REQUEST_NATIVELANGUAGE -> speakResult.request!!.nativeLanguage = value
                    SESSION_REQUEST_SESSIONTYPEID -> speakResult.request!!.sessionTypeId = value.toInt()
                    SESSION_REQUEST_ACCOUNTID -> speakResult.request!!.accountId = value.toInt()
                    SESSION_SERVER_PUBLICDNS -> speakResult.server!!.publicDns = value
                    SESSION_SERVER_INSTANCE -> speakResult.server!!.instance = value
                    SESSION_META_CREATOR -> speakResult.meta!!.creator = value
                    SESSION_META_DATECREATED -> speakResult.meta!!.dateCreated = value
                    SESSION_META_RECOGNIZERTYPE -> speakResult.meta!!.recognizerType = value
                    SESSION_META_XMLURL -> speakResult.meta!!.xmlUrl = value
                    SESSION_RESULT_SCORE_ERRORCODE -> speakResult.score.errorCode = value.toInt()
                    SESSION_RESULT_SCORE_MAXPOINTS -> speakResult.score.maxPoints = value.toInt()
                    SESSION_RESULT_SCORE_LINEPOINTS -> speakResult.score.linePoints = value.toInt()
                    SESSION_RESULT_SCORE_WARNINGCODE -> speakResult.score.warningCode = value.toInt()
                    SESSION_RESULT_SCORE_REJECTIONCODE -> speakResult.score.rejectionCode = value.toInt()
                    SESSION_RESULT_SCORE_LINESCORE -> speakResult.score.lineScore = value.toDouble()
                    SESSION_RESULT_SCORE_STATUS -> speakResult.score.status = SpokenLineStatus.parse(value)
                    SESSION_RESULT_AUDIO_STARTTIME -> speakResult.audio!!.startTime = value.toLong()
                    SESSION_RESULT_AUDIO_STREAMNAME -> speakResult.audio!!.streamName = value
                    SESSION_RESULT_AUDIO_AUDIOURL -> speakResult.audio!!.audioUrl = value
                    SESSION_RESULT_WORDS_WORD_WORDID -> words.wordId = value.toInt()
                    SESSION_RESULT_WORDS_WORD_WORDINSTANCEID -> words.wordInstanceId = value.toInt()
                    SESSION_RESULT_WORDS_WORD_PRONUNCIATIONID -> words.pronunciationId = value.toInt()
                    SESSION_RESULT_WORDS_WORD_WORDROOTID -> words.wordRootId = value.toInt()
                    SESSION_RESULT_WORDS_WORD_LABEL -> words.label = value
                    SESSION_RESULT_WORDS_WORD_STARTTIME -> words.startTime = value.toLong()
                    SESSION_RESULT_WORDS_WORD_ENDTIME -> words.endTime = value.toLong()
                    // valueOf needs the exact enum constant name; any other text throws
                    // IllegalArgumentException, which the outer catch logs and rethrows, ending
                    // the parse.
                    SESSION_RESULT_WORDS_WORD_EVALUATION -> words.evaluationSpokenWordEvaluation = SpokenWordEvaluation.valueOf(value)
                    SESSION_RESULT_WORDS_WORD_SCORE -> words.score = value.toDouble()
                    SESSION_RESULT_WORDS_WORD_CLASSIFIERSTATUS -> words.classifierStatus = ClassifierStatus.parse(value)
                    SESSION_RESULT_WORDS_WORD_STATUS -> words.status = SpokenWordStatus.parse(value)
                    // Only the exact lowercase string "true" sets the flag; "True" or "1" yield
                    // false.
                    SESSION_RESULT_WORDS_WORD_HIDDEN -> words.hidden = value == "true"
                    SESSION_RESULT_WORDS_WORD_IGNOREWORD -> words.ignoreWord = value == "true"
                    SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME_LABEL -> phonemes.label = value
                    // Unlike the other conversions, a status that fromString rejects with
                    // ApplicationException is only printed; parsing continues and the phoneme
                    // keeps its previous status.
                    SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME_STATUS -> try {
                        phonemes.status =  SpokenPhonemeStatus.fromString(value)
                    } catch (e: ApplicationException) {
                        e.printStackTrace()
                    }

                    SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME_EVALUATION -> try {
                        phonemes.evaluation = SpokenPhonemeEvaluation.fromString(value)
                    } catch (e: ApplicationException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: IllegalArgumentException) {
                Log.e("SpeakResult", "Error on  $it - $value")

                throw e
            }
        }
    }

    /**
     * Each constant is the full dotted path of an element as StackTrace builds it, one for each
     * element the parser creates an object for or reads text from; elements whose paths are not
     * listed are skipped.
     */
    companion object {

        // Variable paths
        private const val SESSION = "session"
        /**
         * Building each path from its parent constant keeps prefixes consistent; SESSION_REQUEST
         * is "session.request".
         */
        private const val SESSION_REQUEST = SESSION + '.' + "request"
        private const val SESSION_REQUEST_SESSIONTIMEKEY = SESSION_REQUEST + '.' + "sessionTimeKey"
        private const val SESSION_REQUEST_SESSIONLINETIMEKEY = SESSION_REQUEST + '.' + "sessionLineTimeKey"
        private const val SESSION_REQUEST_STREAMNAME = SESSION_REQUEST + '.' + "streamName"

        private const val SESSION_REQUEST_DIALOGLINEID = SESSION_REQUEST + '.' + "dialogLineID"
        private const val SESSION_REQUEST_DIALOGID = SESSION_REQUEST + '.' + "dialogID"

        private const val SESSION_REQUEST_GAIN = SESSION_REQUEST + '.' + "gain"
        private const val SESSION_REQUEST_PREVIOUSAUDIOLEVELCOUNT = SESSION_REQUEST + '.' + "previousAudioLevelCount"
        private const val SESSION_REQUEST_PREVIOUSAVERAGEVOICELEVEL = SESSION_REQUEST + '.' + "previousAverageVoiceLevel"
        private const val SESSION_REQUEST_NATIVELANGUAGE = SESSION_REQUEST + '.' + "nativeLanguage"
        private const val SESSION_REQUEST_SESSIONTYPEID = SESSION_REQUEST + '.' + "sessionTypeID"
        private const val SESSION_REQUEST_ACCOUNTID = SESSION_REQUEST + '.' + "accountID"
        private const val SESSION_SERVER = SESSION + '.' + "server"

        private const val SESSION_SERVER_PUBLICDNS = SESSION_SERVER + '.' + "publicDns"

        private const val SESSION_SERVER_INSTANCE = SESSION_SERVER + '.' + "instance"
        private const val SESSION_META = SESSION + '.' + "meta"

        private const val SESSION_META_CREATOR = SESSION_META + '.' + "creator"
        private const val SESSION_META_DATECREATED = SESSION_META + '.' + "dateCreated"
        private const val SESSION_META_RECOGNIZERTYPE = SESSION_META + '.' + "recognizerType"
        private const val SESSION_META_XMLURL = SESSION_META + '.' + "xmlURL"
        private const val SESSION_RESULT = SESSION + '.' + "result"

        private const val SESSION_RESULT_SCORE = SESSION_RESULT + '.' + "score"

        private const val SESSION_RESULT_SCORE_STATUS = SESSION_RESULT_SCORE + '.' + "status"
        private const val SESSION_RESULT_SCORE_ERRORCODE = SESSION_RESULT_SCORE + '.' + "errorCode"
        private const val SESSION_RESULT_SCORE_MAXPOINTS = SESSION_RESULT_SCORE + '.' + "maxPoints"
        private const val SESSION_RESULT_SCORE_LINEPOINTS = SESSION_RESULT_SCORE + '.' + "linePoints"
        private const val SESSION_RESULT_SCORE_WARNINGCODE = SESSION_RESULT_SCORE + '.' + "warningCode"
        private const val SESSION_RESULT_SCORE_REJECTIONCODE = SESSION_RESULT_SCORE + '.' + "rejectionCode"
        private const val SESSION_RESULT_SCORE_LINESCORE = SESSION_RESULT_SCORE + '.' + "lineScore"
        private const val SESSION_RESULT_AUDIO = SESSION_RESULT + '.' + "audio"

        private const val SESSION_RESULT_AUDIO_STARTTIME = SESSION_RESULT_AUDIO + '.' + "startTime"
        private const val SESSION_RESULT_AUDIO_AUDIOURL = SESSION_RESULT_AUDIO + '.' + "audioURL"
        private const val SESSION_RESULT_AUDIO_ENDTIME = SESSION_RESULT_AUDIO + '.' + "endTime"
        private const val SESSION_RESULT_AUDIO_STREAMNAME = SESSION_RESULT_AUDIO + '.' + "streamName"
        private const val SESSION_RESULT_WORDS = SESSION_RESULT + '.' + "words"

        /**
         * Word paths nest under words, so field names reused elsewhere, such as score or status,
         * map to word fields only under this prefix.
         */
        private const val SESSION_RESULT_WORDS_WORD = SESSION_RESULT_WORDS + '.' + "word"
        private const val SESSION_RESULT_WORDS_WORD_WORDID = SESSION_RESULT_WORDS_WORD + '.' + "wordID"
        private const val SESSION_RESULT_WORDS_WORD_WORDINSTANCEID = SESSION_RESULT_WORDS_WORD + '.' + "wordInstanceID"
        private const val SESSION_RESULT_WORDS_WORD_PRONUNCIATIONID = SESSION_RESULT_WORDS_WORD + '.' + "pronunciationID"
        private const val SESSION_RESULT_WORDS_WORD_WORDROOTID = SESSION_RESULT_WORDS_WORD + '.' + "wordRootID"
        private const val SESSION_RESULT_WORDS_WORD_LABEL = SESSION_RESULT_WORDS_WORD + '.' + "label"
        private const val SESSION_RESULT_WORDS_WORD_STARTTIME = SESSION_RESULT_WORDS_WORD + '.' + "startTime"
        private const val SESSION_RESULT_WORDS_WORD_ENDTIME = SESSION_RESULT_WORDS_WORD + '.' + "endTime"
        private const val SESSION_RESULT_WORDS_WORD_EVALUATION = SESSION_RESULT_WORDS_WORD + '.' + "evaluation"
        private const val SESSION_RESULT_WORDS_WORD_SCORE = SESSION_RESULT_WORDS_WORD + '.' + "score"
        private const val SESSION_RESULT_WORDS_WORD_CLASSIFIERSTATUS = SESSION_RESULT_WORDS_WORD + '.' + "classifierStatus"
        private const val SESSION_RESULT_WORDS_WORD_STATUS = SESSION_RESULT_WORDS_WORD + '.' + "status"
        private const val SESSION_RESULT_WORDS_WORD_HIDDEN = SESSION_RESULT_WORDS_WORD + '.' + "hidden"
        private const val SESSION_RESULT_WORDS_WORD_IGNOREWORD = SESSION_RESULT_WORDS_WORD + '.' + "ignoreWord"
        private const val SESSION_RESULT_WORDS_WORD_PHONEMES = SESSION_RESULT_WORDS_WORD + '.' + "phonemes"

        /**
         * Phoneme paths extend the word path through phonemes, so their full prefix is
         * session.result.words.word.phonemes.phoneme.
         */
        private const val SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME = SESSION_RESULT_WORDS_WORD_PHONEMES + '.' + "phoneme"
        private const val SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME_LABEL = SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME + '.' + "label"
        private const val SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME_STATUS = SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME + '.' + "status"
        private const val SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME_EVALUATION = SESSION_RESULT_WORDS_WORD_PHONEMES_PHONEME + '.' + "evaluation"
    }
}
