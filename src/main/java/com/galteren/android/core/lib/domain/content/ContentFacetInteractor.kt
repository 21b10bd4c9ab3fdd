/*
 * Reports whether a dialog or word is marked favorite for the active account, and records facets
 * for content. Each favorite check runs refresh for its content type, then resolves the active
 * account and watches that account's FAVORITE or UNINTERESTED facets for the one content id,
 * mapping each emitted list to a Boolean. refresh and setContentFacet do blocking calls inside
 * Completable.fromCallable, so they run on whichever thread subscribes.
 */
package com.galteren.android.core.lib.domain.content

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ContentFacetInteractor
@Inject
constructor(val accountRepository: AccountRepository,
            private val accountContentRepository: AccountContentRepository)
    : ContentFacetUseCase {

    override fun isDialogFavorite(dialogId: Long) : Observable<Boolean> {
        // andThen starts the account lookup only after refresh completes; if refresh or the
        // account lookup fails, no Boolean is emitted and the error reaches the subscriber.
        return refresh(listOf(ContentType.DIALOG))
            .andThen(getActiveAccount())
            .flatMapObservable { account ->
                accountContentRepository
                    .getContentFacetByContentId(account.accountId, dialogId, listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id))
                    .onErrorResumeNext(Observable.just(emptyList<AccountContentFacetEntity>()))
            }
            .flatMap {
                // Only the first entry decides: [FAVORITE, UNINTERESTED] gives true,
                // [UNINTERESTED, FAVORITE] gives false, and an empty list, including one
                // substituted for an error, gives false.
                Observable.just(it.isNotEmpty() && it[0].contentFacetId == ContentFacet.FAVORITE.id)
            }
    }

    override fun isWordFavorite(wordId: Long) : Observable<Boolean> {
        return refresh(listOf(ContentType.WORD))
            .andThen(getActiveAccount())
            .flatMapObservable { account ->
                accountContentRepository
                    .getContentFacetByContentId(account.accountId, wordId, listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id))
                    .onErrorResumeNext(Observable.just(emptyList<AccountContentFacetEntity>()))
            }
            .flatMap {
                Observable.just(it.isNotEmpty() && it[0].contentFacetId == ContentFacet.FAVORITE.id)
            }
    }

    override fun setContentFacet(contentId: Long, contentTypeId: Long, contentFacetId: Long, eventTime: Long) : Completable {

        // blockingGet on both calls means the Completable finishes only after the facet is stored,
        // and an error from either call fails it.
        return Completable.fromCallable {
            val accountId = getActiveAccount().blockingGet().accountId
            val contentFacet = AccountContentFacetEntity(
                contentId,
                eventTime,
                accountId,
                contentTypeId,
                contentFacetId
            )
            accountContentRepository.setContentFacet(contentFacet).blockingGet()
        }
    }

    override fun refresh(contentTypes: List<ContentType>) : Completable {
        return Completable.fromCallable {
            val accountId = getActiveAccount().blockingGet().accountId

            // The first emitted list is read and dropped; errors become an empty list, but a
            // stream that completes without emitting makes blockingFirst throw and fails the
            // Completable.
            accountContentRepository
                .getContentFacet(accountId, contentTypes.map { it.id }, listOf(ContentFacet.FAVORITE.id, ContentFacet.UNINTERESTED.id))
                .onErrorResumeNext(Observable.just(emptyList()))
                .blockingFirst()
        }
    }

    private fun getActiveAccount() : Single<AccountEntity>
        = accountRepository.getActiveAccount()

}
