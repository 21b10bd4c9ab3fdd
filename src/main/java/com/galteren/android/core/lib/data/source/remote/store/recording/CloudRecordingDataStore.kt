/*
 * Remote upload of one speak mode recording as a File, together with partner, account, dialog,
 * line, session time, language and location details and a chosen recognizer, emitting a
 * SpeakResult.
 */
package com.galteren.android.core.lib.data.source.remote.store.recording

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.RecognizerType
import io.reactivex.Observable
import java.io.File

interface CloudRecordingDataStore {
    fun postSpeakModeRecording(
        partnerId: Long,
        accountId: Long,
        dialogId: Long,
        dialogLineId: Long,
        sessionTime: Long,
        nativeLanguage: String,
        siteLanguage: String,
        geoLocation: String,
        fileName: String,
        recordingFile: File,
        recognizerType: RecognizerType
    ): Observable<SpeakResult>
}
