/*
 * Assembles a ChatBotInteractor through Dagger's Factory contract from eleven dependencies
 * spanning dialog use cases, several repositories, progress and goal tracking, feature knobs,
 * eligibility checks and event tracking. The factory stores one Provider per dependency and does
 * no work until get is called. Each get then resolves all eleven providers and passes them to
 * newInstance, which calls the interactor's constructor. Every call therefore yields a new
 * ChatBotInteractor, even when the providers hand back shared objects. create mirrors the
 * constructor as a static entry point.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBotInteractor_Factory implements Factory<ChatBotInteractor> {
  /**
   * Every provider field is final and assigned exactly once in the constructor; get reads them but
   * never replaces them.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DiscussionRepository> discussionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;

  private final Provider<XPReferenceUseCase> xPReferenceUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Each provider is stored as given, with nothing resolved yet. A null provider therefore only
   * fails later, with a NullPointerException when get calls it.
   */
  public ChatBotInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DiscussionRepository> discussionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.discussionRepositoryProvider = discussionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.xPReferenceUseCaseProvider = xPReferenceUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ChatBotInteractor get() {
    // All eleven providers are resolved on every call, left to right in the constructor's
    // parameter order. If any provider throws, the exception propagates, no interactor is built,
    // and the providers earlier in the list have already run.
    return newInstance(dialogDataProviderUseCaseProvider.get(), discussionRepositoryProvider.get(), accountRepositoryProvider.get(), tutorSessionRepositoryProvider.get(), progressEventUseCaseProvider.get(), accountDailyGoalUseCaseProvider.get(), xPReferenceUseCaseProvider.get(), dialogActivityProgressProviderUseCaseProvider.get(), featureKnobUseCaseProvider.get(), lessonEligibilityUseCaseProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Equivalent to the constructor: it passes all eleven providers through unchanged and in the
   * same order.
   */
  public static ChatBotInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DiscussionRepository> discussionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider,
      Provider<XPReferenceUseCase> xPReferenceUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ChatBotInteractor_Factory(dialogDataProviderUseCaseProvider, discussionRepositoryProvider, accountRepositoryProvider, tutorSessionRepositoryProvider, progressEventUseCaseProvider, accountDailyGoalUseCaseProvider, xPReferenceUseCaseProvider, dialogActivityProgressProviderUseCaseProvider, featureKnobUseCaseProvider, lessonEligibilityUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Builds the interactor directly from resolved dependencies, bypassing providers. get also
   * routes through here, so construction happens in one place.
   */
  public static ChatBotInteractor newInstance(DialogDataProviderUseCase dialogDataProviderUseCase,
      DiscussionRepository discussionRepository, AccountRepository accountRepository,
      TutorSessionRepository tutorSessionRepository, ProgressEventUseCase progressEventUseCase,
      AccountDailyGoalUseCase accountDailyGoalUseCase, XPReferenceUseCase xPReferenceUseCase,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      LessonEligibilityUseCase lessonEligibilityUseCase, EventTracker eventTracker) {
    // Arguments reach the constructor by position. A change to ChatBotInteractor's parameter list
    // has to be mirrored here, in get, in create, in the factory's constructor and in its fields.
    return new ChatBotInteractor(dialogDataProviderUseCase, discussionRepository, accountRepository, tutorSessionRepository, progressEventUseCase, accountDailyGoalUseCase, xPReferenceUseCase, dialogActivityProgressProviderUseCase, featureKnobUseCase, lessonEligibilityUseCase, eventTracker);
  }
}
