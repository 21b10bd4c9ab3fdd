/*
 * Wires the vocabulary quiz screens. The Builder demands a MainSubComponent, the constructor sets
 * up every provider once, and the two inject methods place a presenter into a VocabQuizActivity or
 * a VocabQuizFragment. Three small nested providers forward to the parent component for
 * authorization recovery and threading objects, and these feed the base activity presenter. Both
 * presenters sit behind DoubleCheck, so one component instance hands out one of each for its
 * lifetime.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.quiz;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizActivity;
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizContract;
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizFragment;
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizFragment_MembersInjector;
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerVocabQuizComponent implements VocabQuizComponent {
  private final DaggerVocabQuizComponent vocabQuizComponent = this;

  /**
   * Assigned once in initialize. Unlike the presenter providers, these are not memoized, so each
   * get() asks the MainSubComponent again.
   */
  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Unscoped: each get() constructs a new BaseActivityPresenter from the three providers above, so
   * it is read only through the memoizing wrapper in bindBasePresenterProvider.
   */
  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<VocabQuizContract.ActionListener> bindVocabQuizPresenterProvider;

  private DaggerVocabQuizComponent(MainSubComponent mainSubComponentParam) {
    initialize(mainSubComponentParam);
  }

  public static VocabQuizComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. The three parent-backed providers must exist before
   * BaseActivityPresenter_Factory.create captures them, or the factory would hold nulls.
   */
  private void initialize(final MainSubComponent mainSubComponentParam) {
    this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecovery(mainSubComponentParam);
    this.provideThreadExecutorProvider = new ProvideThreadExecutorProvider(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new ProvidePostExecutionThread(mainSubComponentParam);
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // The raw cast lets a provider of the concrete presenter serve as a provider of the listener
    // interface. DoubleCheck then returns the same instance on every later get().
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    // The factory is created with no dependency providers, and the DoubleCheck wrapper makes every
    // injected fragment share one presenter per component.
    this.bindVocabQuizPresenterProvider = DoubleCheck.provider((Provider) VocabQuizPresenter_Factory.create());
  }

  @Override
  public void inject(VocabQuizActivity vocabQuizActivity) {
    injectVocabQuizActivity(vocabQuizActivity);
  }

  @Override
  public void inject(VocabQuizFragment vocabQuizFragment) {
    injectVocabQuizFragment(vocabQuizFragment);
  }

  private VocabQuizActivity injectVocabQuizActivity(VocabQuizActivity instance) {
    // The first get() builds the presenter, drawing authorization recovery and both threading
    // objects from the parent. Later activities injected by this component get that same object.
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    return instance;
  }

  private VocabQuizFragment injectVocabQuizFragment(VocabQuizFragment instance) {
    VocabQuizFragment_MembersInjector.injectPresenter(instance, bindVocabQuizPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements VocabQuizComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // Rejects null immediately, so a missing parent fails here rather than later inside a
      // provider.
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public VocabQuizComponent build() {
      // Throws if mainSubComponent was never called, since every parent-backed provider needs it.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerVocabQuizComponent(mainSubComponent);
    }
  }

  private static final class ProvideAuthorizationRecovery implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    ProvideAuthorizationRecovery(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      // A null returned by the parent becomes an exception here instead of reaching the presenter.
      // The two sibling providers below follow the same pattern.
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }

  private static final class ProvideThreadExecutorProvider implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    ProvideThreadExecutorProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  private static final class ProvidePostExecutionThread implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    ProvidePostExecutionThread(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }
}
