/*
 * Contract for remote tutor-session calls: paged listing, fetching the latest LT session, and
 * creating a session, each as an RxJava Observable.
 */
package com.galteren.android.core.lib.data.source.remote.store.session

import com.galteren.android.core.lib.data.source.remote.data.session.TutorSessionResponse
import com.galteren.android.core.lib.enums.SessionType

import io.reactivex.Observable

import java.util.Date

interface CloudTutorSessionDataStore {
    /**
     * Defaults request page 0 with five sessions per page.
     */
    fun getAllSessions(page: Int = 0, pageSize: Int = 5): Observable<List<TutorSessionResponse>>
    fun getLatestLtSession(): Observable<TutorSessionResponse>
    fun postSession(accountId: Long, sessionType: SessionType, schedule: Date?,
                                rtcVendor: String?, skypeId: String?, phoneNumber: String?,
                                dialogId: Long?, sessionId: Long?,
                                tutorAccountId: Long?, isSubstitution: Boolean?):Observable<TutorSessionResponse>
}
