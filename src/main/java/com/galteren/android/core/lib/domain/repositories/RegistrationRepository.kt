/*
 * Registers an account with credentials and languages. isTeacher defaults to false, and the call
 * only completes or fails.
 */
package com.galteren.android.core.lib.domain.repositories

import io.reactivex.Completable

interface RegistrationRepository {
    fun register(
        name: String,
        email: String,
        password: String,
        nativeLanguage: String,
        siteLanguage: String,
        isTeacher: Boolean = false
    ): Completable
}
