/*
 * Backs ThreadExecutorProvider with the injected JobExecutor and RxJava's shared built-in
 * schedulers, and as a singleton every consumer receives the same instance.
 */
package com.galteren.android.core.lib.domain.executors

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SchedulerProvider @Inject constructor(private val jobExecutor: JobExecutor) : ThreadExecutorProvider {
    override fun jobExecutor(): ThreadExecutor = jobExecutor
    override fun ioScheduler(): Scheduler = Schedulers.io()
    override fun computationScheduler(): Scheduler = Schedulers.computation()
    /**
     * Trampoline runs work on the calling thread, queued after any work already running there.
     */
    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
