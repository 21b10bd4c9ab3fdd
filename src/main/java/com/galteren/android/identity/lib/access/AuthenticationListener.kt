/*
 * Receives the outcome of a sign-in: the login entity or the error.
 */
package com.galteren.android.identity.lib.access

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity

interface AuthenticationListener {
    fun onComplete(loginEntity: LoginEntity)
    fun onError(throwable: Throwable)
}
