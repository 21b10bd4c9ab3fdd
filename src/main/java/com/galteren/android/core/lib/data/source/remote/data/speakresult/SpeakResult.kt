/*
 * Defines the mutable model a speak result is parsed into: a root with request, server, meta,
 * score and audio sections plus a list of words, each word holding its phonemes.
 * toComplSpokenLineEntity then reads the request, meta, score and audio sections into a stored
 * spoken line.
 */
package com.galteren.android.core.lib.data.source.remote.data.speakresult

import com.galteren.android.core.lib.enums.ClassifierStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.core.lib.enums.SpokenPhonemeEvaluation
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordStatus

/**
 * The recognizer's score of one spoken line, filled element by element by
 * SpeakResultXmlPullParser; a value the XML leaves out keeps its default, and a section it leaves
 * out stays null.
 */
class SpeakResult {
    var request: SpeakResultRequest? = null
    var server: SpeakResultServer? = null
    var meta: SpeakResultMeta? = null
    /**
     * Unlike the other sections, score is never null, so readers use it without null checks.
     */
    var score: SpeakResultScore = SpeakResultScore()
    var audio: SpeakResultAudio? = null
    /**
     * Words, and each word's phonemes, start as empty mutable lists so that items can be appended
     * as they are read.
     */
    var words: MutableList<SpeakResultWord> = ArrayList()

    class SpeakResultRequest {
        var sessionTimeKey: String = ""
        var sessionLineTimeKey: String = ""
        var streamName: String = ""
        // Ids here are Int; the spoken line mapping widens dialogLineId to Long.
        var dialogLineId: Int = 0
        var dialogId: Int = 0
        var gain: Int = 0
        var previousAudioLevelCount: Int = 0
        var previousAverageVoiceLevel: Int = 0
        var nativeLanguage: String = ""
        var sessionTypeId: Int = 0
        var accountId: Int = 0
    }

    class SpeakResultServer {
        var publicDns: String = ""
        var instance: String = ""
    }

    class SpeakResultMeta {
        var creator: String = ""
        var dateCreated: String = ""
        /**
         * Kept as text; the mapping parses it as a number and falls back to a default when it is
         * not one.
         */
        var recognizerType: String = ""
        var xmlUrl: String = ""
    }

    class SpeakResultScore {
        var status: SpokenLineStatus = SpokenLineStatus.NONE
        var errorCode: Int = 0
        var maxPoints: Int = 0
        var linePoints: Int = 0
        var warningCode: Int = 0
        var rejectionCode: Int = 0
        var lineScore: Double = 0.0
    }

    class SpeakResultAudio {
        var startTime: Long = 0
        var endTime: Long = 0
        var streamName: String = ""
        var audioUrl: String = ""
    }

    class SpeakResultWord {
        var wordId: Int = 0
        var wordInstanceId: Int = 0
        var pronunciationId: Int = 0
        var wordRootId: Int = 0
        var label: String = ""
        var startTime: Long = 0
        var endTime: Long = 0
        /**
         * Unlike the statuses, which start at NONE, a word's evaluation starts as MATCH when none
         * is set.
         */
        var evaluationSpokenWordEvaluation: SpokenWordEvaluation = SpokenWordEvaluation.MATCH
        var score: Double = 0.0
        /**
         * Null when no classifier status was set, since it has no default value.
         */
        var classifierStatus: ClassifierStatus? = null
        var status: SpokenWordStatus = SpokenWordStatus.NONE
        var hidden: Boolean = false
        var ignoreWord: Boolean = false
        var phonemes: MutableList<SpeakResultPhoneme> = ArrayList()
    }

    class SpeakResultPhoneme {
        var label: String = ""
        var status: SpokenPhonemeStatus = SpokenPhonemeStatus.NONE
        var evaluation: SpokenPhonemeEvaluation = SpokenPhonemeEvaluation.NONE
    }
}
