/*
 * Supplies MicPermissionStatus objects to Dagger from a Provider of EventTracker. Each get call
 * reads the provider at that moment and passes the tracker to newInstance, which runs the
 * constructor. create builds the factory statically, and newInstance serves callers that already
 * hold a tracker.
 */
package com.galteren.android.monitoring.eventsystem.permission;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicPermissionStatus_Factory implements Factory<MicPermissionStatus> {
  private final Provider<EventTracker> eventTrackerProvider;

  public MicPermissionStatus_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MicPermissionStatus get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static MicPermissionStatus_Factory create(Provider<EventTracker> eventTrackerProvider) {
    return new MicPermissionStatus_Factory(eventTrackerProvider);
  }

  public static MicPermissionStatus newInstance(EventTracker eventTracker) {
    return new MicPermissionStatus(eventTracker);
  }
}
