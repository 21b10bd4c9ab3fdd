/*
 * Presenter that turns access-session events into dialogs on its view. It registers itself as the
 * AccessSession listener on resume and clears it on pause, but only when the activity asked for
 * that. An invalid-access event waits one second, then asks for the session-expired dialog. A
 * missing authorization waits one second and runs recovery on the computation scheduler, then
 * shows the reload dialog on success or the session-expired dialog on error. Each flow starts at
 * most once per presenter, and destroy cancels any pending timer.
 */
package com.galteren.android.root.injection.base.activity

import android.util.Log
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.session.access.AccessStateListener
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BaseActivityPresenter @Inject constructor(
        private val invalidAuthorizationHandlingUseCase: InvalidAuthorizationHandlingUseCase,
        val threadExecutorProvider: ThreadExecutorProvider,
        val postExecutionThread: PostExecutionThread
) : BaseActivityContract.ActionListener, AccessStateListener {

    /**
     * lateinit, so setView must run before either event's timer fires.
     */
    private lateinit var view: BaseActivityContract.View

    /**
     * One-shot guards that nothing resets, so a repeated event is ignored for the presenter's
     * whole life.
     */
    private var recoveryStarted = false
    private var forceLogoutStarted = false
    private var subscribeToAccessChanges = false

    /**
     * Holds the timers; clear in destroy disposes them, keeping a late tick from reaching a
     * finished view, and leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: BaseActivityContract.View) {
        this.view = view
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun setSubscribeToAccessChanges(subscribe: Boolean) {
        this.subscribeToAccessChanges = subscribe
    }

    override fun resume() {
        if (subscribeToAccessChanges) {
            AccessSession.setAccessStateListener(this)
        }
    }

    override fun pause() {
        if (subscribeToAccessChanges) {
            // Passing null clears the registration, so events are handled only between resume and
            // pause.
            AccessSession.setAccessStateListener(null)
        }
    }

    override fun invalidAccess() {
        Log.d("EC EST", "invalidAccess: ")
        if (!forceLogoutStarted) {
            forceLogoutStarted = true
            Log.d("EC EST", "invalidAccess started: ")
            // The view call runs on the post-execution scheduler after a one-second delay.
            disposables.add(Observable.timer(1L, TimeUnit.SECONDS)
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe {
                        view.showSessionExpiredDialog()
                    })
        }
    }

    override fun authorizationNotSet() {
        if (!recoveryStarted) {
            recoveryStarted = true
            // Recovery runs only after the timer ticks; its completion picks the dialog, so a
            // failed recover ends in the session-expired path.
            disposables.add(Observable.timer(1L, TimeUnit.SECONDS)
                    .flatMapCompletable { invalidAuthorizationHandlingUseCase.recover() }
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({
                        view.showReloadAlertDialog()
                    }, {
                        it.printStackTrace()
                        view.showSessionExpiredDialog()
                    }))
        }
    }

    /**
     * Nothing to do here; listener registration happens in resume.
     */
    override fun start() {}

    override fun logout() {
        // This subscription is not added to disposables, so destroy does not cancel it.
        invalidAuthorizationHandlingUseCase.invalidateLogin()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }
}
