/*
 * Implements TutorRepository by passing the list of tutor-student matches unchanged to the cloud
 * tutor store and returning that store's Completable. It adds no caching, local storage or error
 * handling of its own.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore
import com.galteren.android.core.lib.data.source.remote.store.tutor.TutorStudentMatch
import com.galteren.android.core.lib.domain.repositories.TutorRepository
import io.reactivex.Completable
import javax.inject.Inject

class TutorDataRepository @Inject constructor(
    private val tutorDataStore: CloudTutorDataStore
) : TutorRepository {

    override fun assignStickyTutors(matches: List<TutorStudentMatch>): Completable =
        tutorDataStore.postTutorStudentMatches(matches)
}
