/*
 * Lets domain classes pick execution contexts through one injectable interface, which
 * SchedulerProvider implements.
 */
package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler

/**
 * Hands out the executor and schedulers background work runs on.
 */
interface ThreadExecutorProvider {
    fun jobExecutor(): ThreadExecutor
    fun ioScheduler(): Scheduler
    fun computationScheduler(): Scheduler
    fun trampoline(): Scheduler
}
