/*
 * Chooses an audio recorder adapter from a feature setting. The file transfer mode string is
 * parsed, and only web-socket mode selects the audio-record adapter; every other parsed mode
 * selects the media-recorder adapter.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.player.module.common.FileTransferMode

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class SpeakAudioRecorderAdapterProvider @Inject constructor(
  val featureKnobUseCase: FeatureKnobUseCase,
  @Named("mediaRecorder") private val mediaRecorderAdapter: SpeakAudioRecorderAdapter,
  @Named("audioRecord") private val audioRecorderAdapter: SpeakAudioRecorderAdapter
) : SpeakAudioRecorderAdapterProviderUseCase {

  override fun get(): Observable<SpeakAudioRecorderAdapter> {
    return featureKnobUseCase.getAndroidRecognizerFileTransferMode()
        .map { FileTransferMode.parse(it) == FileTransferMode.WEB_SOCKET }
        .map {
          if (it) {
            audioRecorderAdapter
          } else {
            mediaRecorderAdapter
          }
        }
  }
}
