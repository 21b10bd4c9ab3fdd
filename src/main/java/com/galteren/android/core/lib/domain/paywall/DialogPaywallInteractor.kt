/*
 * Decides whether opening a dialog should be stopped by the paywall for the active account,
 * records dialog hits locally or remotely, and refreshes the data those decisions read.
 * isPaywallHit and isPaywallHitEnabled run the same chain of gates inside one map: the mobile
 * paywall knob is on, the account is not unlimited, the dialog is not the dialog of the day, and
 * both course and dialog are subject to the paywall. Only isPaywallHit adds the 30-day hit-count
 * test. Every inner lookup uses blockingFirst or blockingGet, so the map blocks whichever thread
 * delivers the account. updatePaywallData runs three refreshes together, and the dialog refresh
 * feeds addToPaywallHit.
 */
package com.galteren.android.core.lib.domain.paywall

import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.PaywallRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.core.lib.enums.ContentType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class DialogPaywallInteractor @Inject constructor(
        private val dialogOfTheDayUseCase: DialogOfTheDayUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val accountRepository: AccountRepository,
        private val paywallRepository: PaywallRepository,
        private val accountContentRepository: AccountContentRepository,
        private val trackSelectorRepository: TrackSelectorRepository,
        private val threadExecutorProvider: ThreadExecutorProvider
) : DialogPaywallUseCase {

    /**
     * Emits true only when every gate passes and the monthly limit is reached. Any gate that fails
     * falls through to false. So with the knob off, with unlimited access, or for the dialog of
     * the day, the answer is false whatever the hit count.
     */
    override fun isPaywallHit(dialogId: Long, courseId: Long): Observable<Boolean> {
        return accountRepository.getActiveAccount().toObservable()
                .map {account ->
                    val accountId = account.accountId
                    val siteLanguage = account.siteLanguage
                    // The track is resolved before the knob is read, so the track lookup still
                    // blocks even when the paywall turns out to be disabled.
                    val trackId = getTrackId(accountId)
                    val isMobilePaywallEnabled = featureKnobUseCase.isMobilePaywallEnabled().blockingFirst()

                    Timber.d("accountId: %s, siteLanguage: %s, trackId: %s, isMobilePaywallEnabled: %s", accountId, siteLanguage, trackId, isMobilePaywallEnabled)

                    if (isMobilePaywallEnabled) {
                        val isUnlimitedWls = featureKnobUseCase.isUnlimitedWls().blockingFirst()
                        Timber.d("isUnlimitedWls: %s", isUnlimitedWls)

                        if (!isUnlimitedWls) {
                            val isDialogOfTheDay = dialogOfTheDayUseCase.isDialogOfTheDay(dialogId, trackId, siteLanguage).blockingGet()
                            Timber.d("isDialogOfTheDay: %s", isDialogOfTheDay)

                            if (isDialogOfTheDay) {
                                return@map false
                            }

                            // The course is checked before the dialog. When courseId is 0, the
                            // course check yields true, so only the dialog's own access decides.
                            if (isCourseSubjectToPaywall(accountId, courseId).blockingGet()) {
                                if (isDialogSubjectToPaywall(accountId, dialogId).blockingGet()) {
                                    // From here the result depends only on how many hits this
                                    // dialog has had in the last 30 days.
                                    return@map isDialogLimitPerMonthHit(accountId, dialogId).blockingGet()
                                }
                            }
                        }
                    }

                    false
                }
    }

    /**
     * Called once per qualifying access entry from updateDialogHitWithDialogAccess, as well as by
     * callers of the use case.
     */
    override fun addToPaywallHit(dialogId: Long): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account -> paywallRepository.addPaywallHit(account.accountId, dialogId) }
    }

    override fun addToPaywallHitRemote(dialogId: Long, paywallTypeId: Int): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account -> paywallRepository.addPaywallHitRemote(account.accountId, dialogId, paywallTypeId)
                }
    }

    /**
     * Applies the same gates as isPaywallHit but skips the hit-count test. True means the dialog
     * is paywall-eligible whether or not the monthly limit has been reached yet.
     */
    override fun isPaywallHitEnabled(dialogId: Long, courseId: Long): Observable<Boolean> {
        return accountRepository.getActiveAccount().toObservable()
                .map { account ->
                    val accountId = account.accountId
                    val siteLanguage = account.siteLanguage
                    val trackId = getTrackId(accountId)
                    val isMobilePaywallEnabled = featureKnobUseCase.isMobilePaywallEnabled().blockingFirst()

                    Timber.d("accountId: %s, siteLanguage: %s, trackId: %s, isMobilePaywallEnabled: %s", accountId, siteLanguage, trackId, isMobilePaywallEnabled)

                    if (isMobilePaywallEnabled) {
                        val isUnlimitedWls = featureKnobUseCase.isUnlimitedWls().blockingFirst()
                        Timber.d("isUnlimitedWls: %s", isUnlimitedWls)

                        if (!isUnlimitedWls) {
                            val isDialogOfTheDay = dialogOfTheDayUseCase.isDialogOfTheDay(dialogId, trackId, siteLanguage).blockingGet()
                            Timber.d("isDialogOfTheDay: %s", isDialogOfTheDay)

                            if (isDialogOfTheDay) {
                                return@map false
                            }

                            if (isCourseSubjectToPaywall(accountId, courseId).blockingGet()) {
                                if (isDialogSubjectToPaywall(accountId, dialogId).blockingGet()) {
                                    return@map true
                                }
                            }
                        }
                    }

                    false
                }
    }

    override fun updatePaywallData(): Completable {
        return accountRepository.getActiveAccount()
                .flatMapCompletable { account ->
                    val accountId = account.accountId
                    // Each of the three completables has onErrorComplete, so one failed refresh
                    // cannot end the merge early. Completable.merge subscribes to all of them at
                    // once and completes only after all three finish.
                    val completableList = ArrayList<Completable>()

                    // Dialog of the day
                    val loadDialogOfTheDayCompletable = dialogOfTheDayUseCase.loadDialogOfTheDay()
                            .onErrorComplete()
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                    completableList.add(loadDialogOfTheDayCompletable)

                    // Dialog paywall hit
                    val updateDialogPaywallDataCompletable = accountContentRepository.getAccountContentAccess(accountId, ContentType.DIALOG)
                            .flatMapCompletable { contentAccessList -> updateDialogHitWithDialogAccess(contentAccessList) }
                            .onErrorComplete()
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                    completableList.add(updateDialogPaywallDataCompletable)

                    // Course paywall hit
                    val updateCoursePaywallDataCompletable = accountContentRepository.getAccountContentAccess(accountId, ContentType.COURSE)
                            .ignoreElements()
                            .onErrorComplete()
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                    // The course access list is fetched but its items are discarded. Only the
                    // stream's completion is kept, and any error is swallowed.
                    completableList.add(updateCoursePaywallDataCompletable)

                    Completable.merge(completableList)
                }
    }

    /**
     * The loop adds a hit for each entry that has not yet expired, is subject to the paywall and
     * grants access. For example, an entry expiring tomorrow with both flags true is recorded,
     * while one that expired yesterday is skipped. Each blockingAwait finishes before the next
     * entry starts. A thrown error fails the whole Completable, and later entries are then left
     * unrecorded.
     */
    private fun updateDialogHitWithDialogAccess(contentAccess: List<ContentAccessEntity>): Completable {
        return Completable.fromCallable {
            val now = Date()
            contentAccess.forEach {
                if (now.before(it.dateExpires) && it.subjectToPaywall && it.hasAccess) {
                    addToPaywallHit(it.contentId).blockingAwait()
                }
            }
        }
    }

    /**
     * A course counts as paywalled when the account lacks access and the course is flagged subject
     * to the paywall. A courseId of 0 short-circuits to true. A failed lookup prints its stack
     * trace and also returns true, so errors lean toward showing the paywall.
     */
    private fun isCourseSubjectToPaywall(accountId: Long, courseId: Long): Single<Boolean> {
        return if (courseId != 0L) {
            accountContentRepository.getAccountContentAccessByContentId(accountId, ContentType.COURSE, courseId)
                    .map { accountContentAccess ->
                        !accountContentAccess.hasAccess && accountContentAccess.subjectToPaywall
                    }
                    .onErrorReturn {
                        it.printStackTrace()
                        true
                    }
        } else {
            Single.just(true)
        }
    }

    /**
     * Uses the same rule and the same error fallback as the course check, keyed on the dialog id.
     */
    private fun isDialogSubjectToPaywall(accountId: Long, dialog: Long): Single<Boolean> {
        return accountContentRepository.getAccountContentAccessByContentId(accountId, ContentType.DIALOG, dialog)
                .map { accountContentAccess ->
                    !accountContentAccess.hasAccess && accountContentAccess.subjectToPaywall
                }
                .onErrorReturn {
                    it.printStackTrace()
                    true
                }
    }

    /**
     * The window starts 30 days before now on the device calendar. For example, at noon on the
     * 31st of a 31-day month, it starts at noon on the 1st. Hits are counted for this account and
     * this single dialog. With a limit of 3, a count of 3 returns true and a count of 2 returns
     * false.
     */
    private fun isDialogLimitPerMonthHit(accountId: Long, dialogId: Long): Single<Boolean> {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, -30)

        return paywallRepository.getAccountPaywallHitsFromTimestamp(accountId, dialogId, calendar.timeInMillis)
                .map { hitCount ->
                    val limit = featureKnobUseCase.getPaywallLimit().blockingFirst()
                    hitCount.toInt() >= limit.toInt()
                }
    }

    /**
     * Waits for the first selected-track value. Non-positive ids fall back to track 1: 0 or -1
     * become 1, while 5 stays 5.
     */
    private fun getTrackId(accountId: Long): Long {
        var trackId: Long? = trackSelectorRepository.getSelectedTrack(accountId).blockingFirst()
        if (trackId!! <= 0) trackId = null
        return trackId ?: 1L
    }
}
