/*
 * Declares the video detail lookup, favorite state and account-restore dialog queries as
 * Observables, with writes such as favoriting, eligibility sync and flushing returned as
 * Completables.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.player.module.video.data.VideoDetail

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Wrapper reference to video linked services
 */
interface VideoDetailUseCase {

    /**
     * Unit and course ids default to 0 for every implementation when omitted.
     */
    fun getVideoDetail(dialogId: Long, unitId: Long = 0, courseId: Long = 0): Observable<VideoDetail>
    fun favoriteDialog(contentId: Long, favorite: Boolean): Completable
    fun isDialogFavorite(dialogId: Long): Observable<Boolean>
    fun syncLessonEligibility(): Completable
    fun flush(): Completable
    fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean>
    fun seenAccountRecentlyRestoredFromHoldDialog()

}
