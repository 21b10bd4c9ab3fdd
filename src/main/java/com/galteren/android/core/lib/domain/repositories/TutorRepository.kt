/*
 * Declares submitting a list of tutor-student matches as sticky assignments, completing without a
 * value.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatch
import io.reactivex.Completable

interface TutorRepository {
    fun assignStickyTutors(matches: List<TutorStudentMatch>): Completable
}
