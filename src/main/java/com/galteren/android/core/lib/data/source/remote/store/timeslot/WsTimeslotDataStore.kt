/*
 * Fetches open timeslots from the tutor service, turning the session types, date range and
 * optional tutor into request parameters sent with a version-1 Accept header. Network failures in
 * the stream pass through mapNetworkErrors.
 */
package com.galteren.android.core.lib.data.source.remote.store.timeslot

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.timeslot.TimeslotResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toECFormatString
import io.reactivex.Observable
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class WsTimeslotDataStore @Inject constructor(private val wsTutorService: TutorService) : CloudTimeslotDataStore {
  /**
   * joinToString uses its default comma-and-space separator, so all session types travel as one
   * string. The dates are formatted by toECFormatString, hasAvailable is always true, and the
   * timezone is the device default id. The tutor id is set only when it is not null.
   */
  override fun getTimeslots(sessionTypes: List<SessionType>, startDate: Date, endDate: Date,
    tutorAccountId: Long?): Observable<List<TimeslotResponse>> =
      wsTutorService.getTimeslots(RequestHeaderBuilder().addAcceptV1().build(),
        RequestParamBuilder()
          .setSessionTypes(sessionTypes.joinToString())
          .setStartDateTime(startDate.toECFormatString())
          .setEndDateTime(endDate.toECFormatString())
          .setHasAvailable(true)
          .setTimezone(TimeZone.getDefault().id)
          .apply { if (tutorAccountId != null) setTutorAccountId(tutorAccountId) }
          .build())
          .mapNetworkErrors()
}
