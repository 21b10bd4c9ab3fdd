/*
 * Fulfils RecordingRepository by forwarding the speak-mode upload to CloudRecordingDataStore and
 * returning the store's Observable as it is. The class holds no state of its own beyond that
 * store.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore
import com.galteren.android.core.lib.domain.repositories.RecordingRepository
import com.galteren.android.core.lib.enums.RecognizerType
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

/**
 * Sends a speak-mode recording for scoring; the score is stored by the caller with the line's
 * progress.
 */
class RecordingDataRepository @Inject constructor(
    private val recordingDataStore: CloudRecordingDataStore,
    @Suppress("UNUSED_PARAMETER") local: GalteRenDatabase
) : RecordingRepository {

    /**
     * All eleven arguments go to the store in the same order, partnerId first and recognizerType
     * last. Results and stream errors come from the store's Observable unchanged.
     */
    override fun postSpeakModeRecording(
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
    ): Observable<SpeakResult> = recordingDataStore.postSpeakModeRecording(
        partnerId, accountId, dialogId, dialogLineId, sessionTime, nativeLanguage, siteLanguage,
        geoLocation, fileName, recordingFile, recognizerType
    )
}
