/*
 * Contract for listing timeslots of the given session types between two dates; tutorAccountId is
 * nullable, so a query may leave the tutor unnamed.
 */
package com.galteren.android.core.lib.data.source.remote.store.timeslot

import com.galteren.android.core.lib.data.source.remote.data.timeslot.TimeslotResponse
import com.galteren.android.core.lib.enums.SessionType
import io.reactivex.Observable
import java.util.Date

interface CloudTimeslotDataStore {
    fun getTimeslots(sessionTypes: List<SessionType>, startDate: Date, endDate: Date, tutorAccountId: Long?): Observable<List<TimeslotResponse>>
}
