/*
 * Adapts EventSystemModule.provideEventSystem to Dagger's Factory interface. get() fetches a
 * DefaultEventSystem and an EventTracker from the stored providers and passes them to the static
 * provideEventSystem, which calls the Kotlin object through INSTANCE. This class does no caching,
 * so every get() runs the module method again.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.eventsystem.DefaultEventSystem;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSystemModule_ProvideEventSystemFactory implements Factory<EventSystem> {
  private final Provider<DefaultEventSystem> eventSystemProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public EventSystemModule_ProvideEventSystemFactory(Provider<DefaultEventSystem> eventSystemProvider, Provider<EventTracker> eventTrackerProvider) {
    this.eventSystemProvider = eventSystemProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public EventSystem get() {
    // The providers are read on each call, event system first and then tracker.
    return provideEventSystem(eventSystemProvider.get(), eventTrackerProvider.get());
  }

  public static EventSystemModule_ProvideEventSystemFactory create(Provider<DefaultEventSystem> eventSystemProvider, Provider<EventTracker> eventTrackerProvider) {
    return new EventSystemModule_ProvideEventSystemFactory(eventSystemProvider, eventTrackerProvider);
  }

  public static EventSystem provideEventSystem(DefaultEventSystem eventSystem, EventTracker eventTracker) {
    // checkNotNullFromProvides throws if the module returned null, because the binding is declared
    // non-null.
    return Preconditions.checkNotNullFromProvides(EventSystemModule.INSTANCE.provideEventSystem(eventSystem, eventTracker));
  }
}
