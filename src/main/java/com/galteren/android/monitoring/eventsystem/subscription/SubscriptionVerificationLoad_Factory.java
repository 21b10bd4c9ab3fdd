/*
 * Supplies SubscriptionVerificationLoad objects through Dagger's Factory interface, drawing the
 * EventTracker from the injected provider on each get() call.
 */
package com.galteren.android.monitoring.eventsystem.subscription;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionVerificationLoad_Factory
    implements Factory<SubscriptionVerificationLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  public SubscriptionVerificationLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SubscriptionVerificationLoad get() {
    // Each call builds a new instance, and the tracker is fetched here rather than when the
    // factory is built.
    return newInstance(eventTrackerProvider.get());
  }

  public static SubscriptionVerificationLoad_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new SubscriptionVerificationLoad_Factory(eventTrackerProvider);
  }

  /**
   * Static path for callers that already hold a tracker, skipping the provider.
   */
  public static SubscriptionVerificationLoad newInstance(EventTracker eventTracker) {
    return new SubscriptionVerificationLoad(eventTracker);
  }
}
