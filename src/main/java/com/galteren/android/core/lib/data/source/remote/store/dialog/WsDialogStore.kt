/*
 * Implements the dialog remote store on top of two injected services: dialog content and lists go
 * to BridgeService, while per-activity line and word selections go to ReportCardService. Every
 * method builds a fresh header set with a V1 Accept header and turns id or level lists into
 * comma-separated strings where the service takes them. Most results pass through
 * mapNetworkErrors. getDialog, the account and goal-plus-difficulty list fetches, feature words
 * and the two selection reads also add retryOnError(3). The class holds no state beyond the two
 * services, so calls need no particular order.
 */
package com.galteren.android.core.lib.data.source.remote.store.dialog

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestDialogFieldBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.retryOnError
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsDialogStore @Inject constructor(
    private val bridgeService: BridgeService,
    private val reportCardService: ReportCardService
) : CloudDialogDataStore {

    /**
     * The request sends a JSON content type with V1 Accept.
     */
    override fun getDialog(dialogId: Long,
                           complete: Boolean,
                           siteLanguage: String,
                           enableCacheControl: Boolean): Observable<DialogResponse> {
        val requestHeader = RequestHeaderBuilder()
          .addAcceptV1()
          .addContentTypeJson()
          .apply {
            if (!enableCacheControl) {
              addCacheControlNoCache()
            }
          }
          .build()
        // mapNetworkErrors runs before retryOnError(3), so the retry operates on the already
        // mapped error stream.
        return bridgeService.getDialog(requestHeader, dialogId, complete, siteLanguage)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getDialogsMacro(dialogIds: List<Long>): Observable<List<DialogMacroResponse>> {
        val headers = RequestHeaderBuilder().addAcceptV1().build()
        // For ids [10, 20, 30] this gives "10,20,30"; an empty list gives an empty string.
        val dialogIdList = dialogIds.joinToString(",")

        // These are the default dialog fields, the same set the account and goal list fetches
        // request.
        val fields = RequestDialogFieldBuilder().buildDefaultFields()
        return bridgeService.getDialogsMacro(headers, dialogIdList, fields)
    }

    override fun getDialogsMacro(accountId: Long, levels: List<Int>, page: Int,
                                 pageSize: Int, sortBy: Int): Observable<List<DialogMacroResponse>> {
        val headers = RequestHeaderBuilder().addAcceptV1().build()
        // Levels [1, 3] become the filter "1,3".
        val difficultyFilter = levels.joinToString(",")

        val fields = RequestDialogFieldBuilder().buildDefaultFields()
        return bridgeService
            .getDialogsMacro(headers, accountId, difficultyFilter, fields, page = page, pageSize = pageSize, sortBy = sortBy)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getDialogsMacroByGoal(goalId: Long): Observable<List<DialogMacroResponse>> {
        val headers = RequestHeaderBuilder().addAcceptV1().build()

        val fields = RequestDialogFieldBuilder().buildDefaultFields()
        return bridgeService.getDialogsMacroByGoal(headers, fields, goalId).mapNetworkErrors()
    }

    override fun getDialogsMacroByGoalAndDifficulty(accountId: Long,
                                                    goalId: Long,
                                                    levels: List<Int>, page: Int, pageSize: Int): Observable<List<DialogMacroResponse>> {
        val headers = RequestHeaderBuilder().addAcceptV1().build()
        val difficultyFilter = levels.joinToString( separator = "," )

        // This uses an explicit field list rather than buildDefaultFields; the set includes goals,
        // topics, the promotional flag and several video URLs.
        val fields = RequestDialogFieldBuilder()
            .addDialogId()
            .addTitle()
            .addDifficulty()
            .addDuration()
            .addDateFirstPublished()
            .addViewCountsTotal()
            .addPopularityWeight()
            .addThumbnailUrl()
            .addDemoPictureUrl()
            .addSmallVideoUrl()
            .addMediumVideoUrl()
            .addLargeVideoUrl().addPromotionalDialog()
            .addGoals()
            .addTopics()
            .addH264VideoUrl()
            .build()

        return bridgeService.getDialogsMacroByGoalAndDifficulty(headers,
            accountId, fields, goalId, difficultyFilter, page = page, pageSize = pageSize)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getRecommendedDialogs(
        accountId: Long, page: Int, pageSize: Int): Observable<List<DialogMacroResponse>> {
        val headers = RequestHeaderBuilder().addAcceptV1().build()
        // The service returns a wrapper whose dialogs list is flattened into single items; flatMap
        // with Observable.just passes each item through unchanged, and toList gathers them into
        // one list that is emitted only when the upstream completes. For example, a wrapper with
        // dialogs [a, b] yields [a, b], and empty dialogs yield an empty list.
        return bridgeService.getRecommendedDialogs(headers, accountId, page, pageSize)
                .mapNetworkErrors()
                .flatMapIterable { it.dialogs }
                .flatMap { Observable.just(it) }
                .toList().toObservable()
    }

    override fun getDialogFeatureWords(dialogId: Long, unitId: Long): Observable<List<ActivityResponse>> {
        val headers = RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build()
        // 0 is the interface default meaning no unit, so it is sent as null, while unitId 42 is
        // sent as 42. The single dialogId is wrapped in a list because the service call takes a
        // list.
        val correctUnitId = if (unitId == 0L) null else unitId
        return bridgeService.getDialogActivities(headers, listOf(dialogId), correctUnitId)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun postSelectedDialogLines(activityId: Long, dialogLineIds: List<Long>): Completable {
        val headers = RequestHeaderBuilder()
          .addAcceptV1()
          .build()
        // Lines [5, 6] are posted as "5,6"; deselectLines sends the same joined form.
        val ids = dialogLineIds.joinToString(separator  = ",")
        return reportCardService.postActivityDialogLines(headers, activityId, ids).mapNetworkErrors()
    }

    override fun deselectLines(activityId: Long, lineIds: List<Long>): Completable {
      val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .build()
      val ids = lineIds.joinToString(separator = ",")
      return reportCardService.deselectActivityDialogLines(headers, activityId, ids)
          .mapNetworkErrors()
    }

    /**
     * Reads back the line ids stored for this activity as a list of Longs, with retries, unlike
     * the post and deselect calls.
     */
    override fun getSelectedDialogLines(activityId: Long): Observable<List<Long>> {
      val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .build()
      return reportCardService.getActivityDialogLines(headers, activityId)
        .mapNetworkErrors()
        .retryOnError(3)
    }

    override fun postSelectedWords(activityId: Long, wordHeadIds: List<Long>): Completable {
      val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .build()
      // Word head ids are joined the same way as dialog lines; the three word methods mirror the
      // three line methods against ReportCardService's learn-words calls.
      val ids = wordHeadIds.joinToString(separator = ",")
      return reportCardService.postActivityLearnWords(headers, activityId, ids).mapNetworkErrors()
    }

    override fun deselectWords(activityId: Long, wordHeadIds: List<Long>): Completable {
      val headers = RequestHeaderBuilder()
          .addAcceptV1()
          .build()
      val ids = wordHeadIds.joinToString(separator = ",")
      return reportCardService.deselectActivityLearnWords(headers, activityId, ids).mapNetworkErrors()
    }

    override fun getSelectedWords(activityId: Long): Observable<List<Long>> {
      val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .build()
      return reportCardService.getActivityLearnWords(headers, activityId)
          .mapNetworkErrors()
          .retryOnError(3)
    }

    /**
     * The dates and site language pass through unparsed along with the track id, and no retry is
     * applied.
     */
    override fun getDialogOfTheDay(siteLanguage: String, fromDate: String,
                                   toDate: String, trackId: Long): Observable<List<DialogOfTheDay2Response>> {
        val headers = RequestHeaderBuilder().addAcceptV1().build()

        return bridgeService.getDialogOfTheDay(headers, siteLanguage, fromDate, toDate, trackId).mapNetworkErrors()
    }
}
