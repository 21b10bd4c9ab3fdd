/*
 * Declares speak lines for a dialog, unit and course set beforehand through setParameters, since
 * getSpeakLines takes none.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable

interface DialogSpeakLineProviderUseCase {
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
    fun getSpeakLines(): Observable<List<SpeakLineData>>
}
