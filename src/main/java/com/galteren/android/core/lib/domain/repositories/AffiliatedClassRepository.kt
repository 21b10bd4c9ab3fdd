/*
 * Reads the affiliated classes of an account and answers hasCqEnabledAffiliatedClass, both as
 * streams keyed by account id.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity
import io.reactivex.Observable

interface AffiliatedClassRepository {
    fun getAffiliatedClasses(accountId: Long): Observable<List<AffiliatedClassEntity>>
    fun hasCqEnabledAffiliatedClass(accountId: Long): Observable<Boolean>
}
