/*
 * Streams the progress of one dialog for the account that is currently active. It looks up the
 * active account first, then asks the progress repository using that account's id. Both
 * repositories are injected in the constructor through a component built on the application's main
 * subcomponent, so they are set before any method can run.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.identity.lib.dagger.DaggerGalteRenProgressAccessComponent
import com.galteren.android.root.injection.base.mainSubComponent

import io.reactivex.Observable

import javax.inject.Inject

class GalteRenProgressAccess(application: Application) {

    companion object {
        var TAG: String = GalteRenProgressAccess::class.java.simpleName
    }

    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var dialogProgressRepository: DialogProgressRepository

    init {
        DaggerGalteRenProgressAccessComponent.builder()
                .mainSubComponent(application.mainSubComponent())
                .build().inject(this)
    }

    fun getDialogProgress(
        dialogId: Long,
        cacheOnly: Boolean = false
    ): Observable<ComplDialogProgressEntity> {
        // Each emission from the repository stream is passed through, and cacheOnly is forwarded
        // unchanged.
        return accountRepository.getActiveAccount().flatMapObservable { accountEntity ->
            dialogProgressRepository.getDialogProgress(dialogId, accountEntity.accountId, cacheOnly)
        }
    }
}
