package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.SchedulerProvider
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.executors.UIThread

import dagger.Binds
import dagger.Module

@Module
abstract class ExecutorModule {
    @Binds
    abstract fun bindThreadExecutorProvider(schedulerProvider: SchedulerProvider): ThreadExecutorProvider

    @Binds
    abstract fun bindPostExecutionThread(uiThread: UIThread): PostExecutionThread
}
