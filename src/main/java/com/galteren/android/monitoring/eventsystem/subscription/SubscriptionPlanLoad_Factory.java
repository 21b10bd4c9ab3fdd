/*
 * Builds SubscriptionPlanLoad objects for Dagger: get() pulls an EventTracker from the stored
 * provider and hands it to newInstance, so every call yields a new SubscriptionPlanLoad.
 */
package com.galteren.android.monitoring.eventsystem.subscription;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionPlanLoad_Factory implements Factory<SubscriptionPlanLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  public SubscriptionPlanLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SubscriptionPlanLoad get() {
    // Nothing is cached, so two calls give two instances, each holding whatever tracker the
    // provider returns at that moment.
    return newInstance(eventTrackerProvider.get());
  }

  public static SubscriptionPlanLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new SubscriptionPlanLoad_Factory(eventTrackerProvider);
  }

  public static SubscriptionPlanLoad newInstance(EventTracker eventTracker) {
    return new SubscriptionPlanLoad(eventTracker);
  }
}
