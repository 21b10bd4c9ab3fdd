/*
 * Declares the speak-mode operations: checking whether a dialog's speak activity is complete,
 * loading word details, saving selected lines and recordings, and reporting start, per-line and
 * completion events for a dialog within its unit and course.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.presentation.data.WordData

import io.reactivex.Completable
import io.reactivex.Observable

import java.io.File

interface SpeakModeUseCase {

  fun isSpeakActivityCompleted(dialogId: Long): Observable<Boolean>

  fun getWordDetails(wordInstanceId: Long, wordRootId: Long, wordHeadId: Long): Observable<WordData>

  fun saveSpeakContents(activityId: Long, lineIds: List<Long>): Completable

  fun onStartActivityEvent(dialogId: Long, unitId: Long, courseId: Long): Completable

  /**
   * Takes a SpeakResult, the same type saveSpeakRecording emits, so a scored recording can be both
   * saved here and reported through onDialogLineSpeakEvent.
   */
  fun saveDialogLineSpeak(dialogId: Long, unitId: Long, courseId: Long, result: SpeakResult): Completable

  fun onCompleteActivitySpeakEvent(dialogId: Long, unitId: Long, courseId: Long, speakScore: Double, learningTime: Long, spokenLinesCount: Int, totalLinesCount: Int, speakGrade: String): Completable

  /**
   * rawLineData carries the unprocessed SpeakResult beside the derived totals, points, progress
   * and grade, which the caller computes beforehand.
   */
  fun onDialogLineSpeakEvent(dialogId: Long, unitId: Long, courseId: Long, totalSpeakLines: Int, pointsEarned: Int, totalPoints: Int, speakProgress: Double, speakGrade: String, rawLineData: SpeakResult): Completable

  /**
   * The Observable carries the SpeakResult for the saved recording.
   */
  fun saveSpeakRecording(dialogId: Long, unitId: Long, lineId: Long, refText: String, recordFile: File): Observable<SpeakResult>
}
