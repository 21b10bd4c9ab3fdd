/*
 * Contract for posting tutor and student matches, reporting only success or failure through a
 * Completable.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor

import io.reactivex.Completable

interface CloudTutorDataStore {
    fun postTutorStudentMatches(matches: List<TutorStudentMatch>): Completable
}
