/*
 * Declares supplying a SpeakAudioRecorderAdapter through an Observable rather than directly.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import io.reactivex.Observable

interface SpeakAudioRecorderAdapterProviderUseCase {
    fun get(): Observable<SpeakAudioRecorderAdapter>
}
