/*
 * Restores request authorization from the stored active login and then refreshes that login, or
 * deactivates every active login. recover marks the session authenticated and installs an OAuth or
 * JWT authorizer on the shared AuthProvider. refreshActiveLogin is subscribed only after that step
 * completes.
 */
package com.galteren.android.core.lib.domain.recovery

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.session.access.AccessSession
import io.reactivex.Completable
import javax.inject.Inject

class InvalidAuthorizationHandlingInteractor @Inject constructor(
        private val loginRepository: LoginRepository,
        private val authProvider: AuthProvider
) :
        InvalidAuthorizationHandlingUseCase {

    /**
     * ignoreElements drops whatever the refresh emits, so callers see only completion or an error.
     */
    override fun recover(): Completable {
        return loginRepository.getActiveLogin()
                .flatMapCompletable { login ->
                    Completable.fromCallable {
                        // Set before the authorizer is installed and not reset here, even if the
                        // refresh later fails.
                        AccessSession.isAuthenticated = true
                        val idDep = AuthenticationType.JWT.id
                        // Any type other than the JWT id, null included, falls back to OAuth with
                        // the stored token and secret.
                        if (login.authenticationType == null || login.authenticationType != idDep) {
                            authProvider.setRequestAuthorizer(OAuthAuthorizer(login.accessToken,
                                    login.accessSecret))
                        } else {
                            authProvider.setRequestAuthorizer(JwtAuthorizer(login.jwt))
                        }
                    }
                }
                .andThen(loginRepository.refreshActiveLogin())
                .ignoreElements()
    }

    override fun invalidateLogin(): Completable {
        return loginRepository.deactivateAllActiveLogin()
    }
}
