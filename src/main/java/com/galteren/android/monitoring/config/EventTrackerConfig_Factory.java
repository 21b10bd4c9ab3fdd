/*
 * Dagger factory that builds an EventTrackerConfig from a provider of the knob use case. get asks
 * the provider anew on every call, so scoping follows the provider's binding; create wraps a
 * provider and newInstance builds directly from a use case.
 */
package com.galteren.android.monitoring.config;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTrackerConfig_Factory implements Factory<EventTrackerConfig> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public EventTrackerConfig_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public EventTrackerConfig get() {
    return newInstance(featureKnobUseCaseProvider.get());
  }

  public static EventTrackerConfig_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new EventTrackerConfig_Factory(featureKnobUseCaseProvider);
  }

  public static EventTrackerConfig newInstance(FeatureKnobUseCase featureKnobUseCase) {
    return new EventTrackerConfig(featureKnobUseCase);
  }
}
