/*
 * Declares the dialog remote operations a cloud store must supply: single-dialog and list (macro)
 * fetches filtered by ids, account, levels, goal or recommendation, feature-word activities, and
 * per-activity selection of dialog lines and words. Reads return Observables, while the post and
 * deselect calls return Completables that carry no payload.
 */
package com.galteren.android.core.lib.data.source.remote.store.dialog

import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.DialogResponse

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * This defines a list of functions needed to implement various fetch data from the dialog web service.
 */
interface CloudDialogDataStore {
    /**
     * With the default true, no cache-control header is added; WsDialogStore adds a no-cache
     * header only when this is false.
     */
    fun getDialog(dialogId: Long,
                  complete: Boolean,
                  siteLanguage: String,
                  enableCacheControl: Boolean = true
    ): Observable<DialogResponse>

    fun getDialogsMacro(accountId: Long,
                        levels: List<Int>,
                        page: Int,
                        pageSize: Int,
                        sortBy: Int = 2): Observable<List<DialogMacroResponse>>

  fun getDialogsMacro(dialogIds: List<Long>): Observable<List<DialogMacroResponse>>

  fun getDialogsMacroByGoal(goalId: Long): Observable<List<DialogMacroResponse>>

  fun getDialogsMacroByGoalAndDifficulty(
      accountId: Long,
      goalId: Long, levels: List<Int>,
      page: Int = 0,
      pageSize: Int = 0): Observable<List<DialogMacroResponse>>

  fun getRecommendedDialogs(accountId: Long, page: Int, pageSize: Int = 25): Observable<List<DialogMacroResponse>>

  /**
   * The default 0L stands for no unit, and WsDialogStore sends null instead of 0.
   */
  fun getDialogFeatureWords(dialogId: Long, unitId: Long = 0L): Observable<List<ActivityResponse>>

  /**
   * Each post here has a matching deselect and get below, all keyed by the same activityId;
   * WsDialogStore sends the id lists as one comma-joined string.
   */
  fun postSelectedDialogLines(activityId: Long, dialogLineIds: List<Long>): Completable

  fun deselectLines(activityId: Long, lineIds: List<Long>): Completable

  fun getSelectedDialogLines(activityId: Long): Observable<List<Long>>

  fun postSelectedWords(activityId: Long, wordHeadIds: List<Long>): Completable

  fun deselectWords(activityId: Long, wordHeadIds: List<Long>): Completable

  fun getSelectedWords(activityId: Long): Observable<List<Long>>

  fun getDialogOfTheDay(siteLanguage: String, fromDate: String, toDate: String, trackId: Long): Observable<List<DialogOfTheDay2Response>>
}
