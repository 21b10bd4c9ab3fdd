/*
 * Network implementation of the sentence store that forwards each call to ReportCardService. Every
 * call builds a fresh header map asking for version 1 JSON, then passes the service's stream
 * through mapNetworkErrors before returning it, so callers get the mapped stream.
 */
package com.galteren.android.core.lib.data.source.remote.store.sentence

import android.content.Context
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroupsResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A group is posted under the account it carries.
 */
@Singleton
class WsSentenceStore @Inject constructor(
    val context: Context,
    private val reportCardService: ReportCardService
) : CloudSentenceStore {

    /**
     * The ids go out as one comma-joined string, so [12, 40, 7] becomes "12,40,7", and an empty
     * list sends an empty string.
     */
    override fun getAccountSentenceGroups(accountId: Long, dialogLineIds: List<Long>): Observable<AccountSentenceGroupsResponse> =
        reportCardService.getAccountSentenceGroups(RequestHeaderBuilder().addAcceptV1().build(), accountId, dialogLineIds.joinToString(","))
            .mapNetworkErrors()

    /**
     * A JSON content type is added here and not on the read, because the group itself is sent as
     * the request body.
     */
    override fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable =
        reportCardService.addAccountSentenceGroup(
            RequestHeaderBuilder().addAcceptV1().addContentTypeJson().build(),
            accountSentenceGroup.accountId,
            accountSentenceGroup
        ).mapNetworkErrors()
}
