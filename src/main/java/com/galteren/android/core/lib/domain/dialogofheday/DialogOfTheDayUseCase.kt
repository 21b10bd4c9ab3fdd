/*
 * Loads the dialog of the day and tells whether a given dialog, in a track and site language, is
 * that dialog.
 */
package com.galteren.android.core.lib.domain.dialogofheday

import io.reactivex.Completable
import io.reactivex.Single

interface DialogOfTheDayUseCase {
    fun loadDialogOfTheDay(): Completable
    fun isDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String): Single<Boolean>
}
