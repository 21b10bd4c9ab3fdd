/*
 * Supplies CameraPermissionStatus objects to Dagger from a Provider of EventTracker. Each get call
 * reads the provider at that moment and passes the tracker to newInstance, which runs the
 * constructor. create builds the factory statically, and newInstance serves callers that already
 * hold a tracker.
 */
package com.galteren.android.monitoring.eventsystem.permission;

import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionStatus_Factory implements Factory<CameraPermissionStatus> {
  private final Provider<EventTracker> eventTrackerProvider;

  public CameraPermissionStatus_Factory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CameraPermissionStatus get() {
    return newInstance(eventTrackerProvider.get());
  }

  public static CameraPermissionStatus_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new CameraPermissionStatus_Factory(eventTrackerProvider);
  }

  public static CameraPermissionStatus newInstance(EventTracker eventTracker) {
    return new CameraPermissionStatus(eventTracker);
  }
}
