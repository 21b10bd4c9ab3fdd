/*
 * Turns word actions into queued progress events and content-facet updates, and exposes favorite
 * state and whether favoriting is switched on. favoriteWord and flagAsStudied each build a JSON
 * string payload and queue it on progressEventUseCase, and flush runs flushEvents. Both read the
 * active account with blocking calls inside fromCallable Completables, so that work runs only on
 * subscription, on whatever scheduler the subscriber chooses. The two read methods pass straight
 * through to their use cases.
 */
package com.galteren.android.player.module.domain.word

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class WordDetailInteractor @Inject constructor(
    private val contentFacetUseCase: ContentFacetUseCase,
    val progressEventUseCase: ProgressEventUseCase,
    val featureKnobUseCase: FeatureKnobUseCase,
    val accountRepository: AccountRepository
) : WordDetailUseCase {
    override fun favoriteWord(
        word: WordData,
        activityId: Long,
        favorite: Boolean
    ): Completable {
        // The event is queued before the facet is written, so a failing setContentFacet still
        // leaves the event queued. blockingGet makes the Completable wait for the facet write and
        // fail with it.
        return Completable.fromCallable {
            val contentId = word.wordHeadId
            val contentTypeId = ContentType.WORD.id
            // true maps to the FAVORITE facet and false to UNINTERESTED, not to removing the
            // facet.
            val contentFacetId: Long = if (favorite) {
                ContentFacet.FAVORITE.id
            } else {
                ContentFacet.UNINTERESTED.id
            }
            // Despite its name this holds the adjusted date in milliseconds, and it is passed as
            // the last argument of setContentFacet.
            val user = ProgressEventUtil.getAdjustedDate().time
            progressEventUseCase.queueEvent(buildFavoritePayload(word, activityId, favorite))
            contentFacetUseCase.setContentFacet(
                contentId, contentTypeId, contentFacetId, user
            ).blockingGet()
        }
    }

    override fun flagAsStudied(
        word: WordData,
        activityId: Long,
        activityTypeId: Long
    ): Completable {
        return Completable.fromCallable {
            // Blocks until the active account arrives. An error there fails the returned
            // Completable before any event is queued.
            val accountId = accountRepository.getActiveAccount().blockingGet().accountId
            progressEventUseCase.queueEvent(
                buildStudiedWordPayload(
                    word,
                    accountId,
                    activityId,
                    activityTypeId
                )
            )
        }
    }

    /**
     * Runs flushEvents on subscription. Nothing in this class flushes after queuing, so callers
     * decide when queued events are flushed.
     */
    override fun flush(): Completable =
        Completable.fromCallable { progressEventUseCase.flushEvents() }

    override fun isWordFavorite(wordId: Long): Observable<Boolean> =
        contentFacetUseCase.isWordFavorite(wordId)

    override fun isFavoritingAllowed(): Observable<Boolean> =
        featureKnobUseCase.isWordFavoritingEnabled()

    private fun buildFavoritePayload(
        word: WordData,
        activityId: Long,
        favorite: Boolean
    ): String {
        val favoriteWord: JsonObject = JsonObject()
        val accountId: Long = accountRepository.getActiveAccount().blockingGet().accountId
        // The session id is plain string concatenation with no separator: activityId 12, accountId
        // 345 and time 999 give "12345999".
        val activitySessionId: String =
            activityId.toString() + accountId + ProgressEventUtil.getAdjustedDate().time
        favoriteWord.addProperty("type", ProgressType.FAVORITE_WORD.type)
        favoriteWord.addProperty("markAs", favorite)
        favoriteWord.addProperty("eventTime", ProgressEventUtil.getEventTime())
        favoriteWord.add("word", buildWordJson(word))
        // Unlike the studied payload, this one carries accountID as a field but has no activityID.
        favoriteWord.addProperty("accountID", accountId)
        favoriteWord.addProperty("activitySessionID", activitySessionId)
        return favoriteWord.toString()
    }

    private fun buildStudiedWordPayload(
        word: WordData,
        accountId: Long,
        activityId: Long,
        activityTypeId: Long
    ): String {
        val type: String = ProgressType.STUDIED_WORD.type
        val eventTime: String = ProgressEventUtil.getEventTime()
        // Built the same way as in buildFavoritePayload, except that here accountId comes from the
        // caller rather than from another account read.
        val activitySessionId = activityId.toString() + accountId + ProgressEventUtil.getAdjustedDate().time
        val data = JsonObject()
        val wordData = buildWordJson(word)
        data.addProperty("type", type)
        data.addProperty("eventTime", eventTime)
        data.addProperty("activityID", activityId)
        data.addProperty("activityTypeID", activityTypeId)
        data.addProperty("activitySessionID", activitySessionId)
        data.add("word", wordData)
        return data.toString()
    }

    /**
     * Shared by both payloads, so the nested "word" object has the same four id fields in each.
     */
    private fun buildWordJson(word: WordData): JsonObject {
        val wordData = JsonObject()
        wordData.addProperty("wordHeadID", word.wordHeadId)
        wordData.addProperty("wordRootID", word.wordRootId)
        wordData.addProperty("wordInstanceID", word.wordInstanceId)
        wordData.addProperty("wordRootDefinitionID", word.wordRootDefinitionId)
        return wordData
    }
}
