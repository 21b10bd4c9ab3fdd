/*
 * Creates SpeakSummaryPresenter objects for Dagger in two stages. Six dependencies are resolved
 * from their providers and passed to the constructor. The thread executor provider and the
 * post-execution thread are then set as fields through the static helpers of
 * SpeakSummaryPresenter_MembersInjector. Each get call asks all eight providers again, so whether
 * callers share values depends on how those providers are scoped, not on this class. Because field
 * injection runs only after construction, the presenter's constructor cannot rely on those two
 * fields having been set by this class.
 */
package com.galteren.android.player.module.wls.speak.summary;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakSummaryPresenter_Factory implements Factory<SpeakSummaryPresenter> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get runs, and
   * every call can yield different objects.
   */
  private final Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<SummaryCtaUseCase> summaryCtaUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountSentenceUseCase> sentenceUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * This and the next provider do not feed the constructor; they supply the two values injected as
   * fields after the instance exists.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails on lookup fails
   * later, inside get, not here.
   */
  public SpeakSummaryPresenter_Factory(
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<SummaryCtaUseCase> summaryCtaUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountSentenceUseCase> sentenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.speakContentProviderUseCaseProvider = speakContentProviderUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.summaryCtaUseCaseProvider = summaryCtaUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.sentenceUseCaseProvider = sentenceUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SpeakSummaryPresenter get() {
    // The six constructor values are fetched left to right, one provider call each, in the same
    // order as the presenter's constructor parameters.
    SpeakSummaryPresenter instance =
        newInstance(
            speakContentProviderUseCaseProvider.get(),
            xpReferenceUseCaseProvider.get(),
            summaryCtaUseCaseProvider.get(),
            featureKnobUseCaseProvider.get(),
            sentenceUseCaseProvider.get(),
            eventTrackerProvider.get());
    // Field injection has to follow construction because these values are not constructor
    // parameters. Dropping either call would leave that presenter field without a value from this
    // factory.
    SpeakSummaryPresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    SpeakSummaryPresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameters as the constructor. It returns a new factory on
   * each call and keeps no cache.
   */
  public static SpeakSummaryPresenter_Factory create(
      Provider<SpeakContentProviderUseCase> speakContentProviderUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<SummaryCtaUseCase> summaryCtaUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountSentenceUseCase> sentenceUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakSummaryPresenter_Factory(
        speakContentProviderUseCaseProvider,
        xpReferenceUseCaseProvider,
        summaryCtaUseCaseProvider,
        featureKnobUseCaseProvider,
        sentenceUseCaseProvider,
        eventTrackerProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Takes already-resolved values and does no field injection. A caller that uses it directly must
   * still set the executor provider and the post-execution thread, for example with
   * SpeakSummaryPresenter_MembersInjector.injectMembers.
   */
  public static SpeakSummaryPresenter newInstance(
      SpeakContentProviderUseCase speakContentProviderUseCase,
      XPReferenceUseCase xpReferenceUseCase,
      SummaryCtaUseCase summaryCtaUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      AccountSentenceUseCase sentenceUseCase,
      EventTracker eventTracker) {
    return new SpeakSummaryPresenter(
        speakContentProviderUseCase,
        xpReferenceUseCase,
        summaryCtaUseCase,
        featureKnobUseCase,
        sentenceUseCase,
        eventTracker);
  }
}
