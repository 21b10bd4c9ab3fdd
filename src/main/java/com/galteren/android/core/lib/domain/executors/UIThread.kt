/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, fetched from
 * AndroidSchedulers on every access.
 */
package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UIThread @Inject constructor() : PostExecutionThread {

    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
