/*
 * Fills the five dependency fields of an existing LearnEndPresenter. injectMembers asks each
 * stored provider once and passes the result to a static setter that assigns the field directly.
 * LearnEndPresenter_Factory reuses these setters after construction, so both routes assign the
 * same fields in the same order. The direct assignments require the presenter's fields to be
 * reachable from this package.
 */
package com.galteren.android.player.module.wls.learnend;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.player.module.domain.learn.LearnEndUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnEndPresenter_MembersInjector implements MembersInjector<LearnEndPresenter> {
  /**
   * Kept as providers so that values are fetched at injection time; the constructor and create
   * only store them.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<LearnEndUseCase> learnEndUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public LearnEndPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.learnEndUseCaseProvider = learnEndUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Same as the constructor; the set of providers must match LearnEndPresenter_Factory, which
   * takes the same five.
   */
  public static MembersInjector<LearnEndPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LearnEndUseCase> learnEndUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new LearnEndPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider, learnEndUseCaseProvider, xpReferenceUseCaseProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(LearnEndPresenter instance) {
    // The order is fixed, from threadExecutorProvider through featureKnobUseCase; a throwing
    // provider leaves earlier fields assigned and later ones untouched.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectLearnEndUseCase(instance, learnEndUseCaseProvider.get());
    injectXpReferenceUseCase(instance, xpReferenceUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Injects the threadExecutorProvider into the <code>threadExecutorProvider</code> field.
   */
  public static void injectThreadExecutorProvider(LearnEndPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    // A plain assignment with no null check that replaces any existing value, so repeated
    // injection keeps only the last values.
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Injects the postExecutionThread into the <code>postExecutionThread</code> field.
   */
  public static void injectPostExecutionThread(LearnEndPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Injects the learnEndUseCase into the <code>learnEndUseCase</code> field.
   */
  public static void injectLearnEndUseCase(LearnEndPresenter instance,
      LearnEndUseCase learnEndUseCase) {
    instance.learnEndUseCase = learnEndUseCase;
  }

  /**
   * Injects the xpReferenceUseCase into the <code>xpReferenceUseCase</code> field.
   */
  public static void injectXpReferenceUseCase(LearnEndPresenter instance,
      XPReferenceUseCase xpReferenceUseCase) {
    instance.xpReferenceUseCase = xpReferenceUseCase;
  }

  /**
   * Injects the featureKnobUseCase into the <code>featureKnobUseCase</code> field.
   */
  public static void injectFeatureKnobUseCase(LearnEndPresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    // Public and static so the factory can set this field without building an injector instance; a
    // null instance throws NullPointerException.
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
