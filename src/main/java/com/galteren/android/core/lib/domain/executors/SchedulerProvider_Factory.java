/*
 * Dagger factory for SchedulerProvider: it keeps a Provider of JobExecutor, resolves it on every
 * get(), and passes the result to newInstance, which calls the constructor directly.
 */
package com.galteren.android.core.lib.domain.executors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
  private final Provider<JobExecutor> jobExecutorProvider;

  public SchedulerProvider_Factory(Provider<JobExecutor> jobExecutorProvider) {
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public SchedulerProvider get() {
    // The JobExecutor is looked up on each call, so whether it is shared depends on how the
    // Provider is bound.
    return newInstance(jobExecutorProvider.get());
  }

  public static SchedulerProvider_Factory create(Provider<JobExecutor> jobExecutorProvider) {
    return new SchedulerProvider_Factory(jobExecutorProvider);
  }

  public static SchedulerProvider newInstance(JobExecutor jobExecutor) {
    return new SchedulerProvider(jobExecutor);
  }
}
