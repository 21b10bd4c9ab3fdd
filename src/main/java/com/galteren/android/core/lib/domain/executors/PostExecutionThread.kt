/*
 * Holds one RxJava Scheduler property, which callers can pass to observeOn.
 */
package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler

/**
 * The thread results are delivered on.
 */
interface PostExecutionThread {
    val scheduler: Scheduler
}
