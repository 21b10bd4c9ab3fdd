/*
 * Contract for affiliated-class queries on the active account, each returned as a reactive stream
 * that callers subscribe to.
 */
package com.galteren.android.identity.lib.domain.affiliation

import io.reactivex.Completable
import io.reactivex.Observable

interface AffiliatedClassUseCase {
    fun syncAccountAffiliatedClasses(): Completable
    fun hasCQEnabledAffiliatedClass(): Observable<Boolean>
    fun isStudent(): Observable<Boolean>
}
