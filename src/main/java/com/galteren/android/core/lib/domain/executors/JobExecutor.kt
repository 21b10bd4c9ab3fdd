/*
 * Runs submitted Runnables on one shared ThreadPoolExecutor, exposed through ThreadExecutor and
 * scoped as an injected singleton. The pool is built in init from the companion constants, the
 * work queue and the thread factory, so both fields must be initialized first, which Kotlin's
 * top-to-bottom initialization order ensures.
 */
package com.galteren.android.core.lib.domain.executors

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JobExecutor @Inject constructor() : ThreadExecutor {

    /**
     * Unbounded queue, so tasks wait here while the core threads are busy and are never refused
     * for lack of queue space.
     */
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()
    private val threadFactory: ThreadFactory = JobThreadFactory()
    private val threadPoolExecutor: ThreadPoolExecutor

    init {
        this.threadPoolExecutor = ThreadPoolExecutor(
            INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME.toLong(),
            KEEP_ALIVE_TIME_UNIT, workQueue, threadFactory
        )
    }

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private class JobThreadFactory : ThreadFactory {

        private var counter = 0

        override fun newThread(runnable: Runnable): Thread {
            // Reads counter before incrementing it, so threads are named android_0, android_1 and
            // so on.
            return Thread(runnable, THREAD_NAME + counter++)
        }

        companion object {
            private const val THREAD_NAME = "android_"
        }
    }

    companion object {
        private const val INITIAL_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private const val KEEP_ALIVE_TIME = 10
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    }
}
