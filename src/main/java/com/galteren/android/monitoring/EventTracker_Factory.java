/*
 * Supplies EventTracker objects to Dagger from a Provider of TrackerConfig and a Provider of
 * ThreadExecutorProvider. The constructor stores both providers. Each get call reads both at that
 * moment and passes them to newInstance, which runs the EventTracker constructor. create and
 * newInstance give static routes to the factory and to the tracker.
 */
package com.galteren.android.monitoring;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.monitoring.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<TrackerConfig> configProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public EventTracker_Factory(Provider<TrackerConfig> configProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.configProvider = configProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * The config is passed first and the executor provider second, in the constructor's parameter
   * order.
   */
  @Override
  public EventTracker get() {
    return newInstance(configProvider.get(), threadExecutorProvider.get());
  }

  public static EventTracker_Factory create(Provider<TrackerConfig> configProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new EventTracker_Factory(configProvider, threadExecutorProvider);
  }

  public static EventTracker newInstance(TrackerConfig config,
      ThreadExecutorProvider threadExecutorProvider) {
    return new EventTracker(config, threadExecutorProvider);
  }
}
