/*
 * Gathers the data for a dialog's video detail and carries out that screen's actions through
 * injected use cases. getVideoDetail zips dialog data, the favorite state and several feature-knob
 * streams into one VideoDetail. favoriteDialog queues a progress event whose JSON body comes from
 * buildPayload, then writes the content facet directly. flush sends queued events later. The
 * remaining calls forward to one use case, with the hold-dialog check chaining two.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.video.data.VideoDetail
import com.galteren.android.player.module.video.data.toVideoDetail
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class VideoDetailInteractor @Inject constructor(
        private val contentFacetUseCase: ContentFacetUseCase,
        private val googlePlaySubscriptionAccountUseCase: SubscriptionAccountUseCase,
        val dialogDataProviderUseCase: DialogDataProviderUseCase,
        val progressEventUseCase: ProgressEventUseCase,
        val featureKnobUseCase: FeatureKnobUseCase,
        val goLiveUseCase: GoLiveUseCase,
        val lessonEligibilityUseCase: LessonEligibilityUseCase,
        val accountRepository: AccountRepository
) : VideoDetailUseCase {

    /**
     * The sources are zipped, so a VideoDetail is emitted only after every source has emitted, and
     * the nth detail pairs the nth value of each source. The result completes when any source
     * completes, and an error in any source ends it.
     */
    override fun getVideoDetail(
            dialogId: Long,
            unitId: Long,
            courseId: Long
    ): Observable<VideoDetail> {

        val dialogDataObservable =
                dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)

        val dialogFavoritedObservable = contentFacetUseCase.isDialogFavorite(dialogId)

        val dialogFavoritingEnabledObservable = featureKnobUseCase.isDialogFavoritingEnabled()

        val displayVideoTopicAndDifficulty = featureKnobUseCase.displayVideoTopicAndDifficulty()

        val socialMediaEnabled = featureKnobUseCase.isSocialMediaOn()

        val showLessonPlansInMobileApp = featureKnobUseCase.isActivityLessonPlanLinkInMobileEnabled()

        val showGoLiveObservable = goLiveUseCase.showGoLive()

        // Combines the dialog data with the favorite state and feature flags into one detail
        return Observables.zip(
                dialogDataObservable,
                dialogFavoritedObservable,
                dialogFavoritingEnabledObservable,
                displayVideoTopicAndDifficulty,
                socialMediaEnabled,
                showLessonPlansInMobileApp,
                showGoLiveObservable
        ) { dialogData, isFavorite, isFavoritingEnabled, displayTopicAndDifficulty, isSocialMediaOn, showLessonPlans, showGoLive ->
            dialogData.toVideoDetail().apply {
                    // joinToString uses its default ", " separator, so topics named "Grammar" and
                    // "Travel" become "Grammar, Travel"; no topics give an empty string.
                    topics = dialogData.topics.joinToString(transform = TopicNameMapper)
                    // The this prefix is needed because the lambda parameter isFavorite shadows
                    // the property inside apply.
                    this.isFavorite = isFavorite
                    allowFavoriting = isFavoritingEnabled
                    displayDifficultyAndTopic = displayTopicAndDifficulty
                    allowSocialMediaSharing = isSocialMediaOn
                    showLessonPlan = showLessonPlans
            }
        }
    }

    /**
     * Nothing runs until subscription. The event is then queued before the facet is written, and
     * blockingGet waits for the write and rethrows its error, which fromCallable passes on as
     * onError. A favorite of true marks the dialog FAVORITE and false marks it UNINTERESTED.
     */
    override fun favoriteDialog(
            contentId: Long,
            favorite: Boolean
    ) : Completable =
            Completable.fromCallable {
                val contentTypeId = ContentType.DIALOG.id
                val contentFacetId = (if (favorite) ContentFacet.FAVORITE else ContentFacet.UNINTERESTED).id
                // The facet's completion date is the time of the adjusted date, while the queued
                // payload's eventTime comes separately from getEventTime.
                val completionDate = ProgressEventUtil.getAdjustedDate().time

                progressEventUseCase
                        .queueEvent(buildPayload(
                                contentId,
                                favorite))

                contentFacetUseCase
                        .setContentFacet(contentId, contentTypeId, contentFacetId, completionDate)
                        .blockingGet()
            }

    /**
     * flushEvents runs on the subscribing thread, once per subscription, and not when this method
     * is called.
     */
    override fun flush(): Completable =
            Completable.fromCallable {
                progressEventUseCase.flushEvents()
            }

    override fun isDialogFavorite(dialogId: Long): Observable<Boolean> {
        return contentFacetUseCase.isDialogFavorite(dialogId)
    }

    /**
     * The on-hold value itself is ignored. Each emission subscribes the show-dialog stream again
     * and merges its values, so the answer depends only on that second stream.
     */
    override fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean> =
            googlePlaySubscriptionAccountUseCase.isAccountOnHold
                    .flatMap {
                        googlePlaySubscriptionAccountUseCase.showAccountRecentlyRestoredFromHoldDialog()
                    }

    override fun seenAccountRecentlyRestoredFromHoldDialog() =
            googlePlaySubscriptionAccountUseCase.seenAccountRecentlyRestoredFromHoldDialog()

    override fun syncLessonEligibility(): Completable =
            lessonEligibilityUseCase.syncLessonEligibility()

    /**
     * Uses the same content type and facet ids that favoriteDialog sends to setContentFacet. For
     * example, contentId 42 with favorite true yields a CONTENT_FACET event carrying FAVORITE's id
     * and markAs true.
     */
    private fun buildPayload(
            contentId: Long,
            favorite: Boolean
    ): String {
        val contentTypeId: Long = ContentType.DIALOG.id
        val contentFacetId: Long = (if (favorite) ContentFacet.FAVORITE else ContentFacet.UNINTERESTED).id
        val payloadJson = JsonObject()
        payloadJson.addProperty("eventTime", ProgressEventUtil.getEventTime())
        payloadJson.addProperty("contentId", contentId)
        payloadJson.addProperty("contentFacetId", contentFacetId)
        payloadJson.addProperty("type", ProgressType.CONTENT_FACET.type)
        payloadJson.addProperty("contentTypeId", contentTypeId)
        payloadJson.addProperty("markAs", favorite)
        return payloadJson.toString()
    }
}
