/*
 * Dagger factory for FeedbackInteractor, which needs account, goal, tutor session and video
 * repositories, the feature knob use case and an Android Context. The constructor only stores six
 * Providers, and nothing is resolved until get(). Then each Provider is asked for an instance, and
 * all six go to newInstance in constructor order. create() is the static entry point that wraps
 * the Providers, and newInstance can also be called with ready-made dependencies. Each get() makes
 * a new FeedbackInteractor.
 */
package com.galteren.android.core.lib.domain.feedback;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackInteractor_Factory implements Factory<FeedbackInteractor> {
  /**
   * Each field is a Provider rather than an instance, so every dependency is fetched lazily on
   * each get().
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<MyVideosRepository> myVideosRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The Context comes from whatever binding the graph has for Context, and this class does not
   * choose its scope.
   */
  private final Provider<Context> contextProvider;

  public FeedbackInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<TutorSessionRepository> tutorSessionRepositoryProvider, Provider<MyVideosRepository> myVideosRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<Context> contextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.myVideosRepositoryProvider = myVideosRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // The arguments must stay in the order newInstance declares. A change to the
    // FeedbackInteractor constructor means changing this call, create and newInstance together.
    return newInstance(accountRepositoryProvider.get(), goalRepositoryProvider.get(), tutorSessionRepositoryProvider.get(), myVideosRepositoryProvider.get(), featureKnobUseCaseProvider.get(), contextProvider.get());
  }

  public static FeedbackInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<TutorSessionRepository> tutorSessionRepositoryProvider, Provider<MyVideosRepository> myVideosRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<Context> contextProvider) {
    return new FeedbackInteractor_Factory(accountRepositoryProvider, goalRepositoryProvider, tutorSessionRepositoryProvider, myVideosRepositoryProvider, featureKnobUseCaseProvider, contextProvider);
  }

  public static FeedbackInteractor newInstance(AccountRepository accountRepository, GoalRepository goalRepository, TutorSessionRepository tutorSessionRepository, MyVideosRepository myVideosRepository, FeatureKnobUseCase featureKnobUseCase, Context context) {
    return new FeedbackInteractor(accountRepository, goalRepository, tutorSessionRepository, myVideosRepository, featureKnobUseCase, context);
  }
}
