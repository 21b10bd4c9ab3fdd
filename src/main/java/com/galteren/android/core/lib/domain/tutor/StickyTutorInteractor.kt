/*
 * Assigns the tutor ids from the feature knob as sticky tutors of the active account. Each id
 * becomes a TutorStudentMatch, and the list is sent to the tutor repository.
 */
package com.galteren.android.core.lib.domain.tutor

import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatch
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TutorRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class StickyTutorInteractor @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountRepository: AccountRepository,
    private val tutorRepository: TutorRepository
) : StickyTutorUseCase {

    /**
     * Each list the knob emits leads to one repository call, and an empty list completes at once.
     * An error at any stage fails the returned Completable.
     */
    override fun assignStickyTutors(): Completable {
        return accountRepository.getActiveAccount()
                .flatMapObservable { account -> createTutorStudentMatches(account.accountId) }
                .flatMapCompletable { matches ->
                    if (matches.isNotEmpty()) tutorRepository.assignStickyTutors(matches)
                    else Completable.complete()
                }
    }

    /**
     * For example, ids [7, 12] for account 42 give the matches (7, 1, 42) and (12, 1, 42).
     */
    private fun createTutorStudentMatches(accountId: Long): Observable<List<TutorStudentMatch>> {
        return featureKnobUseCase.getStickyTutorIds()
            .map { tutorIds -> tutorIds.map { TutorStudentMatch(it.toLong(), 1, accountId) } }
    }
}
