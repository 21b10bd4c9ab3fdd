/*
 * Network implementation that posts tutor and student matches through TutorService.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import javax.inject.Inject

class WsTutorDataStore @Inject constructor(
    private val tutorService: TutorService
) : CloudTutorDataStore {

    /**
     * The list is wrapped in TutorStudentMatches so that the JSON body is an object under
     * "matches" rather than a bare array; the headers ask for version 1 JSON and declare a JSON
     * body.
     */
    override fun postTutorStudentMatches(matches: List<TutorStudentMatch>): Completable =
        tutorService.postTutorStudentMatch(
            RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build(),
            TutorStudentMatches(matches)
        ).mapNetworkErrors()
}
