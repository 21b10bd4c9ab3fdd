/*
 * Sends content-access reads and course grants for an account through BridgeService. Each call
 * builds its own V2 Accept headers and passes the result through mapNetworkErrors.
 * getContentAccess streams the access entries for one content type, while addCourse uses the add
 * endpoint with a fixed course type and exposes only completion.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.content.ContentAccessResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.string.toLowerCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

@Suppress("RedundantCompanionReference")
class WsContentAccessDataStore @Inject constructor(
  val bridgeService: BridgeService
) : CloudContentAccessDataStore {

  /**
   * The content type goes out as whatever contentType.toString() returns, lowercased.
   */
  override fun getContentAccess(accountId: Long, contentType: ContentType): Observable<List<ContentAccessResponse>> =
      bridgeService.getContentAccess(
          headers = RequestHeaderBuilder()
              .addAcceptV2()
              .build(),
          accountId = accountId,
          contentType = contentType.toString().toLowerCase()
      ).mapNetworkErrors()

  /**
   * ignoreElements drops any emitted response, so callers only see completion or the mapped error.
   */
  override fun addCourse(accountId: Long, courseId: Long): Completable =
      bridgeService.addContentAccess(
          headers = RequestHeaderBuilder()
              .addAcceptV2()
              .build(),
          accountId = accountId,
          contentType = COURSE_CONTENT_TYPE,
          contentId = courseId
      ).mapNetworkErrors().ignoreElements()

  companion object {
    // Fixed type string that addCourse sends in place of a ContentType value.
    private const val COURSE_CONTENT_TYPE = "course"
  }
}
