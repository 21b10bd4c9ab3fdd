/*
 * Loads a dialog for the active account. After it injects its repositories from the application's
 * main sub component, getDialog reads the active account and passes that account's site language
 * into the dialog repository lookup, returning the resulting stream.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.identity.lib.dagger.DaggerGalteRenContentAccessComponent
import com.galteren.android.root.injection.base.mainSubComponent

import io.reactivex.Observable

import javax.inject.Inject

class GalteRenContentAccess(application: Application) {

    @Inject
    lateinit var dialogRepository: DialogRepository

    @Inject
    lateinit var accountRepository: AccountRepository

    init {
        // Inject dependencies from the application's main sub component
        val mainComponent = application.mainSubComponent()
        // Injection must run before getDialog reads either lateinit repository.
        DaggerGalteRenContentAccessComponent
                .builder()
                .mainSubComponent(mainComponent)
                .build()
                .inject(this)

    }

    fun getDialog(dialogId: Long,
                  unitId: Long,
                  cacheOnly: Boolean = false): Observable<ComplDialogEntity> {
        // The dialog request is made only after the active account resolves; if that lookup fails,
        // no dialog request is made and the error reaches the subscriber.
        return accountRepository.getActiveAccount().flatMapObservable { account ->
            dialogRepository.getDialog(dialogId, unitId, true, account.siteLanguage, cacheOnly, false)
        }
    }

    companion object {
        var TAG: String = GalteRenProgressAccess::class.java.simpleName
    }
}
