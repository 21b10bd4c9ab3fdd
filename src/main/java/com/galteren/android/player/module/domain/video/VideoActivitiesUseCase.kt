/*
 * Declares the reactive state queries shown between video activities, each as an RxJava
 * Observable, and the actions such as recording the last activity or syncing lessons and sessions,
 * which return Completables that signal only completion or error.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.player.module.video.data.VideoActivityData

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Handles getting state observables for display between activities.
 */
interface VideoActivitiesUseCase {

    fun getAvailableActivities(): Observable<List<ActivityType>>
    fun finishedCq(): Observable<Boolean>
    fun allLinesWatched(): Observable<Boolean>
    fun getLastActivity(): Observable<ActivityType>
    fun showGoLive(): Observable<Boolean>
    fun showLessonPlan(): Observable<Boolean>
    fun showUpgrade(): Observable<Boolean>
    fun isPayingUser(): Observable<Boolean>
    fun hasRemainingLessons(): Observable<Boolean>
    fun isSpeakProgressSyncCompleted(): Observable<Boolean>
    fun isCqCompleted(): Observable<Boolean>
    fun isComprehensionQuestionsEnabled(): Observable<Boolean>

    /**
     * Kotlin overrides inherit these defaults and cannot redeclare them, so every implementation
     * gets 0 for any id the caller omits.
     */
    fun setParameters(dialogId: Long = 0, unitId: Long = 0, courseId: Long = 0)
    fun getVideoActivityData(fromCache: Boolean = false): Observable<List<VideoActivityData>>
    /**
     * The Completable carries no value; callers needing the stored result read it back through
     * getLastActivity or isLastActivity.
     */
    fun setLastActivity(activityType: ActivityType): Completable
    fun isLastActivity(activityType: ActivityType): Observable<Boolean>
    fun hasTakenLessonForDialog(dialogId: Long): Observable<Boolean>
    fun syncUpcomingLessons(): Completable
    fun loadLatestLtSession(): Completable
    fun syncStartActivity(dialog: DialogData): Completable
}
