/*
 * Supplies PlayerSpeechLoad objects to Dagger from a Provider of EventTracker. Each get call reads
 * the provider at that moment and passes the tracker to newInstance, which runs the constructor.
 * create builds the factory statically, and newInstance serves callers that already hold a
 * tracker.
 */
package com.galteren.android.monitoring.eventsystem.player;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerSpeechLoad_Factory implements Factory<PlayerSpeechLoad> {
  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerSpeechLoad_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerSpeechLoad get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static PlayerSpeechLoad_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new PlayerSpeechLoad_Factory(eventTrackerProvider);
  }

  public static PlayerSpeechLoad newInstance(EventTracker eventTracker) {
    return new PlayerSpeechLoad(eventTracker);
  }
}
