/*
 * Supplies PlayerVideoLoad objects to Dagger from a Provider of EventTracker. Each get call reads
 * the provider at that moment and passes the tracker to newInstance, which runs the constructor.
 * create builds the factory statically, and newInstance serves callers that already hold a
 * tracker.
 */
package com.galteren.android.monitoring.eventsystem.player;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerVideoLoad_Factory implements Factory<PlayerVideoLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerVideoLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerVideoLoad get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerVideoLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerVideoLoad_Factory(eventTrackerProvider);
  }

  public static PlayerVideoLoad newInstance(EventTracker eventTracker) {
    return new PlayerVideoLoad(eventTracker);
  }
}
