/*
 * Carries an account's saved sentences between app and server as JSON and turns each received
 * sentence into a local row. Each group names the account and content item it belongs to, and
 * toAccountSentenceEntity takes those two ids from its arguments to put beside the sentence's own
 * fields. Every row it builds starts active, with group id 0 and no scores, attempts or dates,
 * since the mapper fills none of these.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity
import com.google.gson.annotations.SerializedName

/**
 * The sentences an account keeps for one content item; sent as is and read back in
 * AccountSentenceGroupsResponse.
 */
data class AccountSentenceGroup(
    @SerializedName("accountId") val accountId: Long = 0,
    @SerializedName("contentId") val contentId: Long = 0,
    @SerializedName("contentTypeId") val contentTypeId: Long = 0,
    @SerializedName("accountSentences") val accountSentences: List<AccountSentence>? = null
)

/**
 * Wrapper for the "accountSentenceGroups" array; the list is nullable, so a missing key or a JSON
 * null reads as null.
 */
data class AccountSentenceGroupsResponse(
    @SerializedName("accountSentenceGroups") val accountSentenceGroups: List<AccountSentenceGroup>? = null
)

/**
 * The row is keyed by the group's contentId, the dialog line the sentence was made from.
 */
fun AccountSentence.toAccountSentenceEntity(accountId: Long, contentId: Long) = AccountSentenceEntity(
    id = contentId,
    accountSentenceGroupId = 0,
    active = true,
    contentId = contentId,
    sentence = sentence,
    sequence = sequence,
    characterId = characterId.toInt(),
    averageScore = null,
    created = null,
    forbidden = forbidden,
    homework = homework,
    modified = null,
    problemSentence = problemSentence,
    totalAttempt = null,
    totalScore = null,
    translation = translation,
    accountId = accountId
)
