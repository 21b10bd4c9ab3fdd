/*
 * Signs test users in through GalteRenClient and runs blocking library calls on a worker thread.
 * Both wait through Backend.await, so the main looper keeps running while the answer arrives.
 */
package com.galteren.android.host

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.identity.lib.access.AuthenticationListener
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.identity.lib.access.TokenExpirationListener
import java.util.concurrent.FutureTask

/** What the tests do as a host does: sign in through GalteRenClient, make blocking calls off the main thread. */
object Client {

    fun signIn(email: String = "yuki@example.com", password: String = "learn-english-1"): LoginEntity {
        var result: Any? = null
        GalteRenClient.authenticate(Backend.jwt(email, password), object : TokenExpirationListener {
            override fun onTokenExpired() {}
        }, listener { result = it })
        Backend.await { result != null }
        // The listener stores either a LoginEntity or a Throwable, so any result that is not a
        // login is rethrown as the failure.
        return result as? LoginEntity ?: throw result as Throwable
    }

    fun listener(done: (Any) -> Unit) = object : AuthenticationListener {
        override fun onComplete(loginEntity: LoginEntity) = done(loginEntity)
        override fun onError(throwable: Throwable) = done(throwable)
    }

    /** Runs [block] on a background thread while the main looper keeps running; rethrows what it threw. */
    fun <T> offMain(block: () -> T): T {
        val task = FutureTask(block)
        Thread(task).start()
        Backend.await(30_000) { task.isDone }
        // ExecutionException wraps whatever block threw; unwrapping it lets tests assert the
        // library's own exception types.
        return try { task.get() } catch (e: java.util.concurrent.ExecutionException) { throw e.cause!! }
    }
}
