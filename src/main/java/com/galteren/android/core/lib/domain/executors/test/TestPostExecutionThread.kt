/*
 * Test PostExecutionThread using the trampoline scheduler, which runs queued work in order on the
 * current thread.
 */
package com.galteren.android.core.lib.domain.executors.test

import com.galteren.android.core.lib.domain.executors.PostExecutionThread

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class TestPostExecutionThread : PostExecutionThread {

    override val scheduler: Scheduler
        get() = Schedulers.trampoline()

}
