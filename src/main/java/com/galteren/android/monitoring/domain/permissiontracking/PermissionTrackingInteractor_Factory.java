/*
 * Supplies PermissionTrackingInteractor objects to Dagger from a Provider of EventSystem. Each get
 * call reads the provider at that moment and passes the EventSystem to newInstance, which runs the
 * interactor's constructor. create builds the factory statically, and newInstance serves callers
 * that already hold an EventSystem.
 */
package com.galteren.android.monitoring.domain.permissiontracking;

import com.galteren.android.eventsystem.EventSystem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionTrackingInteractor_Factory implements Factory<PermissionTrackingInteractor> {
  private final Provider<EventSystem> eventSystemProvider;

  public PermissionTrackingInteractor_Factory(Provider<EventSystem> eventSystemProvider) {
    this.eventSystemProvider = eventSystemProvider;
  }

  @Override
  public PermissionTrackingInteractor get() {
    return newInstance(eventSystemProvider.get());
  }

  public static PermissionTrackingInteractor_Factory create(
      Provider<EventSystem> eventSystemProvider) {
    return new PermissionTrackingInteractor_Factory(eventSystemProvider);
  }

  public static PermissionTrackingInteractor newInstance(EventSystem eventSystem) {
    return new PermissionTrackingInteractor(eventSystem);
  }
}
