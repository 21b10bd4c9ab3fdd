package com.galteren.android.core.lib.domain.executors

import java.util.concurrent.Executor

/**
 * Runs work off the calling thread.
 */
interface ThreadExecutor : Executor
