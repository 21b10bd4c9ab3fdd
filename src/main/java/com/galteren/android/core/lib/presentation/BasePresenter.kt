/*
 * Declares a presenter bound to a view type, with start, resume, pause and destroy callbacks.
 */
package com.galteren.android.core.lib.presentation

interface BasePresenter<T> {
    fun setView(view: T)
    fun start()
    fun resume()
    fun pause()
    fun destroy()
}
