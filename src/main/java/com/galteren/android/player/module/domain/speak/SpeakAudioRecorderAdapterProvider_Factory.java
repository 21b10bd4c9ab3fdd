/*
 * Builds SpeakAudioRecorderAdapterProvider instances for Dagger from a feature knob provider and
 * two providers of the same SpeakAudioRecorderAdapter type. get() resolves the three in order and
 * passes them to newInstance, which calls the constructor, so each call yields a new object.
 */
package com.galteren.android.player.module.domain.speak;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakAudioRecorderAdapterProvider_Factory implements Factory<SpeakAudioRecorderAdapterProvider> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Both adapter fields share one type, so only their position tells them apart; swapping the
   * media and audio arguments anywhere in this class would still compile but would hand the
   * constructor the adapters in reverse.
   */
  private final Provider<SpeakAudioRecorderAdapter> mediaRecorderAdapterProvider;

  private final Provider<SpeakAudioRecorderAdapter> audioRecorderAdapterProvider;

  public SpeakAudioRecorderAdapterProvider_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> mediaRecorderAdapterProvider,
      Provider<SpeakAudioRecorderAdapter> audioRecorderAdapterProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.mediaRecorderAdapterProvider = mediaRecorderAdapterProvider;
    this.audioRecorderAdapterProvider = audioRecorderAdapterProvider;
  }

  @Override
  public SpeakAudioRecorderAdapterProvider get() {
    // The media recorder adapter is resolved before the audio recorder adapter, matching their
    // order in newInstance and in the constructor call.
    return newInstance(
        featureKnobUseCaseProvider.get(), 
        mediaRecorderAdapterProvider.get(), 
        audioRecorderAdapterProvider.get());
  }

  public static SpeakAudioRecorderAdapterProvider_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> mediaRecorderAdapterProvider,
      Provider<SpeakAudioRecorderAdapter> audioRecorderAdapterProvider) {
    return new SpeakAudioRecorderAdapterProvider_Factory(featureKnobUseCaseProvider, mediaRecorderAdapterProvider, audioRecorderAdapterProvider);
  }

  public static SpeakAudioRecorderAdapterProvider newInstance(FeatureKnobUseCase featureKnobUseCase, SpeakAudioRecorderAdapter mediaRecorderAdapter, SpeakAudioRecorderAdapter audioRecorderAdapter) {
    return new SpeakAudioRecorderAdapterProvider(featureKnobUseCase, mediaRecorderAdapter, audioRecorderAdapter);
  }
}
