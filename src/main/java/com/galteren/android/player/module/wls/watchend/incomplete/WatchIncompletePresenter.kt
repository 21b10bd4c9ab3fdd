/*
 * Stores the WatchEndParam and, on start, pushes its score and total to the view; the other
 * lifecycle hooks are empty except that destroy clears the disposables.
 */
package com.galteren.android.player.module.wls.watchend.incomplete

import com.galteren.android.player.module.wls.watchend.WatchEndParam

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class WatchIncompletePresenter @Inject constructor(): WatchIncompleteContract.ActionListener {
    override var param: WatchEndParam? = null
    private lateinit var view: WatchIncompleteContract.View

    private val disposables = CompositeDisposable()

    override fun setView(view: WatchIncompleteContract.View) {
        this.view = view
    }

    override fun start() {
        // setView must come first because view is lateinit; a null param shows 0 out of 10.
        view.showResult(param?.score ?: 0, param?.totalScore ?: 10)
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    companion object {
        private const val TAG = "WatchIncompletePresenter"
    }
}
