/*
 * Supplies PlayerVideoDetailLoad objects to Dagger from a Provider of EventTracker. Each get call
 * reads the provider at that moment and passes the tracker to newInstance, which runs the
 * constructor. create builds the factory statically, and newInstance serves callers that already
 * hold a tracker.
 */
package com.galteren.android.monitoring.eventsystem.player;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerVideoDetailLoad_Factory implements Factory<PlayerVideoDetailLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerVideoDetailLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerVideoDetailLoad get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerVideoDetailLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerVideoDetailLoad_Factory(eventTrackerProvider);
  }

  public static PlayerVideoDetailLoad newInstance(EventTracker eventTracker) {
    return new PlayerVideoDetailLoad(eventTracker);
  }
}
