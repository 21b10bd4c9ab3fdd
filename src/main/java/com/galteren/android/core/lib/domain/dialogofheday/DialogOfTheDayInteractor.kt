/*
 * Builds request parameters from the active account and asks the dialog repository either to load
 * the dialog of the day or to check whether a given dialog is today's. Loading blocks the calling
 * thread on the active account and on the first selected-track emission before it builds a date
 * window and returns the repository call. The check needs only today's date string and passes the
 * caller's ids through unchanged.
 */
package com.galteren.android.core.lib.domain.dialogofheday

import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class DialogOfTheDayInteractor
@Inject
constructor(private val dialogRepository: DialogRepository,
            private val accountRepository: AccountRepository,
            private val trackSelectorRepository: TrackSelectorRepository) : DialogOfTheDayUseCase {
  override fun loadDialogOfTheDay(): Completable {
    val activeAccountEntity = accountRepository.getActiveAccount().blockingGet()
    val selectedTrackId = trackSelectorRepository.getSelectedTrack(activeAccountEntity.accountId).blockingFirst()
    // Falls back to track 1 when no track is selected
    val trackId = if (selectedTrackId > 0) selectedTrackId else 1L
    val siteLanguage = activeAccountEntity.siteLanguage
    val calendar = Calendar.getInstance()
    val today = calendar.time
    // The window spans two calendar days: if today formats as D, start is D at midnight and end is
    // D+1 at 23:59:59, both taken from the default time zone and then suffixed with Z.
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    val tomorrow = calendar.time
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val start = dateFormat.format(today) + "T00:00:00.000Z"
    val end = dateFormat.format(tomorrow) + "T23:59:59.000Z"

    Timber.d("%s, %s, %s, %s", siteLanguage, start, end, trackId)
    // The dialogs that are emitted are discarded, so the caller sees only the completion or error
    // of the repository stream.
    return dialogRepository.getDialogOfTheDay(siteLanguage, start, end, trackId).ignoreElements()
  }

  override fun isDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String): Single<Boolean> {
    // A new formatter is built on each call because SimpleDateFormat is not thread-safe and must
    // not be shared between concurrent callers.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val today = Date()
    val dateString = dateFormat.format(today)
    Timber.d("isDialogOfTheDay dialogId: %s, trackId: %s, siteLanguage: %s, dateString: %s", dialogId, trackId, siteLanguage, dateString)
    return dialogRepository.isDialogOfTheDay(dialogId, trackId, siteLanguage, dateString)
  }
}
