/*
 * Test provider that returns the trampoline scheduler for io, computation and trampoline, so Rx
 * work stays on the calling thread; only jobExecutor uses real threads.
 */
package com.galteren.android.core.lib.domain.executors.test

import com.galteren.android.core.lib.domain.executors.JobExecutor
import com.galteren.android.core.lib.domain.executors.ThreadExecutor
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestThreadExecutorProvider : ThreadExecutorProvider {
    /**
     * Each call builds a new JobExecutor with its own pool instead of sharing the injected
     * singleton.
     */
    override fun jobExecutor(): ThreadExecutor = JobExecutor()
    override fun ioScheduler(): Scheduler = Schedulers.trampoline()
    override fun computationScheduler(): Scheduler = Schedulers.trampoline()
    override fun trampoline(): Scheduler = Schedulers.trampoline()
}
