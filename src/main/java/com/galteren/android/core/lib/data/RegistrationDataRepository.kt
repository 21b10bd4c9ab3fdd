/*
 * Registers a new account on top of an anonymous login. The stored anonymous login is read first.
 * If none exists, a fresh anonymous login is requested, and its token and secret are then
 * installed as the request authorizer. Only after that is the registration call made, so the
 * completion or error of the returned Completable comes from the registration store.
 */
package com.galteren.android.core.lib.data

import androidx.room.EmptyResultSetException
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class RegistrationDataRepository @Inject constructor(
        private val registrationDataStore: CloudRegistrationDataStore,
        private val loginRepository: LoginRepository,
        private val authProvider: AuthProvider,
        local: GalteRenDatabase) : RegistrationRepository {

    private val loginDao = local.getLoginDao()

    override fun register(
            name: String,
            email: String,
            password: String,
            nativeLanguage: String,
            siteLanguage: String,
            isTeacher: Boolean
    ): Completable {
        // Room signals "no row" with EmptyResultSetException, so that case becomes a default
        // LoginEntity and the chain continues. Any other error still fails the registration.
        return loginDao.getAnonymousLoginAsync()
                 .onErrorResumeNext { it -> if (it is EmptyResultSetException) Single.just(LoginEntity()) else Single.error(it) }
                 .flatMapObservable { login -> if(login.id != 0L) Observable.just(login) else loginRepository.loginAnonymous() }
                 .flatMapCompletable{ anonLogin ->
                        authProvider.setRequestAuthorizer(OAuthAuthorizer(anonLogin.accessToken, anonLogin.accessSecret))
                        // The authorizer on the shared AuthProvider is replaced before this call
                        // is built, and it stays replaced after the Completable finishes.
                        registrationDataStore.register(name, email, password, nativeLanguage, siteLanguage, isTeacher)
                 }
    }
}
