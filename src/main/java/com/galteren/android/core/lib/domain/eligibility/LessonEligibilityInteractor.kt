/*
 * Combines feature switches with the active account's lesson eligibility records, one per session
 * type, to answer booking questions: whether a type can be booked, how many lessons remain, and GL
 * experience-point checks. Every query resolves the active account first and then reads the lesson
 * repository for that account id. Sync refreshes the stored records, and the other methods read
 * whatever records are stored. The GL type gets its own rules: a paying-user and XP gate when
 * checking eligibility, and an extra allowance counted for non-premium accounts.
 */
package com.galteren.android.core.lib.domain.eligibility

import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LessonRepository
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.enums.SessionType.GL
import com.galteren.android.core.lib.enums.SessionType.LT
import com.galteren.android.core.lib.enums.SessionType.LUT
import com.galteren.android.core.lib.enums.SessionType.OT

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles

import java.util.NoSuchElementException

import javax.inject.Inject

class LessonEligibilityInteractor
@Inject
constructor(private val lessonRepository: LessonRepository,
            val accountRepository: AccountRepository,
            val featureKnobUseCase: FeatureKnobUseCase,
            val xpReferenceUseCase: XPReferenceUseCase
) : LessonEligibilityUseCase {

  override fun syncLessonEligibility(): Completable {
    return getActiveAccount()
            .flatMapCompletable { lessonRepository.syncLessonEligibility(it.accountId) }
  }

  override fun getEligibility(sessionType: SessionType): Single<LessonEligibilityEntity> {
    return getActiveAccount().flatMap { lessonRepository.getLessonEligibility(it.accountId, sessionType) }
  }

  override fun isEligible(sessionType: SessionType): Observable<Boolean> {
    // Each emission of the feature switch maps to one eligibility answer. A disabled type yields
    // false, GL is judged by isGLEligible, and any other type needs both the isEligible flag and
    // some credits. Any error turns into a final false.
    return isEnabled(sessionType).flatMapSingle { isEnabled ->
      if (isEnabled)
        if (sessionType == GL)
          isGLEligible()
        else
          getEligibility(sessionType).map { it.isEligible && (it.credits > 0 || it.xtraCredits > 0) }
      else
        Single.just(false)
    }.onErrorReturn {
      it.printStackTrace()
      false
    }
  }

  override fun getLessonEligibilities(): Observable<List<LessonEligibilityEntity>> {
    return getActiveAccount()
            .toObservable().flatMap { lessonRepository.getLessonEligibilities(it.accountId) }
  }

  override fun getNumberOfRemainingLessons(): Observable<Int> {
    val lessonsTypes = listOf(GL, LT, LUT)
    var result = 0
    return featureKnobUseCase.isPremiumOrBetter().flatMap { isPremiumAccount ->
      getLessonEligibilities()
              .flatMap {
                it.forEach { item ->
                  val sessionType = SessionType.parse(item.sessionType)
                  val creditsCount = (item.credits + item.xtraCredits)
                  val isEligible = item.isEligible
                  if (lessonsTypes.contains(sessionType) && isEligible) {
                    result += creditsCount
                    if (!isPremiumAccount) {
                      when (sessionType) {
                        GL -> result += item.givenLimitLeft
                        else -> {}
                      }
                    }
                  }
                }
                Observable.just(result)
              }.onErrorReturn { 0 }
    }
  }

  override fun hasEnoughXpPointsForGl(): Observable<Boolean> {
    return getLessonEligibilities().flatMap {
      // The last GL entry decides the result
      var result = false
      for (item in it) {
        val sessionType = SessionType.parse(item.sessionType)
        if (sessionType == GL) {
          val hasCredits = (item.credits > 0 || item.xtraCredits > 0)
          // A null reason counts as having enough points; only a reason equal to that token,
          // ignoring case, fails the check.
          val hasEnoughXpPoints = !(item.eligibilityReasons?.equals(
                  "NOTENOUGHACTIVITYPOINTS", ignoreCase = true) ?: false)
          result = hasCredits && hasEnoughXpPoints
        }
      }
      return@flatMap Observable.just(result)
    }
  }

  override fun requiredGlXpPoints(): Observable<Int> {
    // The first GL record decides the result. Without a GL record, the thrown exception reaches
    // subscribers as an onError.
    return getLessonEligibilities().flatMap {
      for (item in it) {
        val sessionType = SessionType.parse(item.sessionType)
        if (sessionType == GL) {
          return@flatMap Observable.just(item.requiredExperiencePoints)
        }
      }
      throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
  }

  private fun isGLEligible(): Single<Boolean> {
    // If the XP stream completes without emitting, false is used. Unlike the other types, the GL
    // record's isEligible flag is not checked here; the result needs a credit sum above 0 and the
    // XP gate passed.
    return Singles.zip(getEligibility(GL), isLessonXpNotRequired().first(false)) { lessonEligibility, xpLimitPassed ->
      val creditsCount = lessonEligibility.credits + lessonEligibility.xtraCredits
      creditsCount > 0 && xpLimitPassed
    }
  }

  private fun isLessonXpNotRequired(): Observable<Boolean> {
    // The zip pairs emissions in order. A paying user with a required XP of 0 gives true, while
    // one requiring 50 gives false.
    return Observables.zip(featureKnobUseCase.isPayingUser(), featureKnobUseCase.getLessonXpRequired()) { isPayingUser, lessonXpRequired ->
      return@zip (isPayingUser && lessonXpRequired <= 0)
    }
  }

  private fun isEnabled(sessionType: SessionType): Observable<Boolean> {
    // Because the when is used as an expression with no else branch, adding a SessionType value
    // fails to compile until it is mapped here.
    return when (sessionType) {
      GL, OT -> featureKnobUseCase.isGoLiveEnabled()
      LT, LUT -> featureKnobUseCase.isLevelTestEnabled()
    }
  }

  private fun getActiveAccount() = accountRepository.getActiveAccount()
}
