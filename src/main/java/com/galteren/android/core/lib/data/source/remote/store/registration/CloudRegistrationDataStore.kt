/*
 * Contract for registering an account remotely; the Completable carries only success or failure,
 * and isTeacher defaults to false.
 */
package com.galteren.android.core.lib.data.source.remote.store.registration

import io.reactivex.Completable

interface CloudRegistrationDataStore  {

    fun register(name:String, email: String, password: String, nativeLanguage: String,
                                 siteLanguage: String, isTeacher: Boolean = false):Completable
}
