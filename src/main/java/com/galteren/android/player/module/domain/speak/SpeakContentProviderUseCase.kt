/*
 * Declares speak line loading keyed by setParameters, with a flag to force dynamic mode and a
 * featured-words-locked stream.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable

interface SpeakContentProviderUseCase {
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
    fun getSpeakLines(isForceDynamicMode: Boolean): Observable<List<SpeakLineData>>
    fun isFeaturedWordsLocked(): Observable<Boolean>
}
