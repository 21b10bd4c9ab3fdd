/*
 * Presenter for the WLS activity. The view and param must be set before start(), which asks the
 * view to open param's mode. Each pause flushes queued progress events on the IO scheduler, away
 * from the main thread.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.eventsystem.EventSystem

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WlsPresenter @Inject constructor(
    private val eventSystem: EventSystem
) : WlsContract.ActionListener {
    @Inject lateinit var progressEventUseCase: ProgressEventUseCase
    @Inject lateinit var threadExecutorProvider: ThreadExecutorProvider

    private lateinit var view: WlsContract.View

    private val disposables = CompositeDisposable()

    override var param: WlsParam? = null

    override fun setView(view: WlsContract.View) {
        this.view = view
    }

    override fun start() {
        val view = this.view
        // If param or its mode is null, start does nothing and no screen is opened.
        param?.mode?.let { view.goTo(it) }
    }

    override fun resume() {}

    override fun pause() {
        // Every pause adds a new subscription to disposables. The flush result is ignored, and a
        // failure is only printed.
        disposables.add(
            Completable.fromCallable { progressEventUseCase.flushEvents() }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { e -> e.printStackTrace() })
        )
    }

    override fun destroy() {}
}
