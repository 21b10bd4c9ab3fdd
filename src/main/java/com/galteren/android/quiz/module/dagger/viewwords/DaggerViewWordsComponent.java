/*
 * Wires the view-words screen by turning a MainSubComponent's repositories, executors and
 * progress-event use case into a VocabBuilderInteractor, then into a ViewWordsPresenter that
 * inject places on a ViewWordsFragment. The builder must receive a non-null MainSubComponent
 * before build, and the constructor then runs initialize once to fill every provider field. The
 * interactor and the presenter are each cached per component instance, so repeated inject calls on
 * one component give fragments the same presenter. The six delegate providers cache nothing, so
 * each get on them calls the MainSubComponent again.
 */
package com.galteren.android.quiz.module.dagger.viewwords;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;
import com.galteren.android.quiz.module.viewwords.ViewWordsContract;
import com.galteren.android.quiz.module.viewwords.ViewWordsFragment;
import com.galteren.android.quiz.module.viewwords.ViewWordsFragment_MembersInjector;
import com.galteren.android.quiz.module.viewwords.ViewWordsPresenter;
import com.galteren.android.quiz.module.viewwords.ViewWordsPresenter_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerViewWordsComponent implements ViewWordsComponent {
  private final DaggerViewWordsComponent viewWordsComponent = this;

  /**
   * Delegates to the MainSubComponent, as do the other plain providers below; any reuse of the
   * returned object depends on what that component returns.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  /**
   * Holds one cached interactor exposed as the use case; it stays null until initialize assigns
   * it.
   */
  private Provider<VocabBuilderUseCase> bindVocabBuilderUseCaseProvider;

  private Provider<ViewWordsPresenter> viewWordsPresenterProvider;

  /**
   * The per-component cached presenter, typed as the contract's ActionListener because that is the
   * type the fragment receives.
   */
  private Provider<ViewWordsContract.ActionListener> bindViewWordsPresenterProvider;
  private Provider<VocabBuilderInteractor> vocabBuilderInteractorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

  private DaggerViewWordsComponent(MainSubComponent mainSubComponentParam) {
    initialize(mainSubComponentParam);
  }

  public static ViewWordsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider field values as they are when it is called,
   * so every dependency field must be assigned before the factory that takes it. Moving the
   * presenter factory above the use-case assignment would pass it a null provider.
   */
  private void initialize(final MainSubComponent mainSubComponentParam) {
    this.provideAccountRepositoryProvider = 
        new AccountRepositoryProvider(mainSubComponentParam);
    this.provideAccountPreferenceRepositoryProvider = 
        new AccountPreferenceRepositoryProvider(mainSubComponentParam);
    this.provideVocabBuilderRepositoryProvider = 
        new VocabBuilderRepositoryProvider(mainSubComponentParam);
    this.provideThreadExecutorProvider = 
        new ThreadExecutorProviderProvider(mainSubComponentParam);
    this.provideProgressEventUseCaseProvider = 
        new ProgressEventUseCaseProvider(mainSubComponentParam);
    this.vocabBuilderInteractorProvider = 
        VocabBuilderInteractor_Factory.create(
            provideAccountRepositoryProvider,
            provideAccountPreferenceRepositoryProvider,
            provideVocabBuilderRepositoryProvider,
            provideThreadExecutorProvider,
            provideProgressEventUseCaseProvider);
    // DoubleCheck makes the first get build the interactor and every later get return that same
    // object. The raw cast lets the interactor provider stand in where a use-case provider is
    // expected; generics are erased at run time, so no conversion happens.
    this.bindVocabBuilderUseCaseProvider = DoubleCheck.provider((Provider) vocabBuilderInteractorProvider);
    this.providePostExecutionThreadProvider = 
        new PostExecutionThreadProvider(mainSubComponentParam);
    this.viewWordsPresenterProvider = 
        ViewWordsPresenter_Factory.create(
            bindVocabBuilderUseCaseProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // Caches the presenter, so two fragments injected through one component share it, while a
    // second component instance builds its own.
    this.bindViewWordsPresenterProvider = DoubleCheck.provider((Provider) viewWordsPresenterProvider);
  }

  @Override
  public void inject(ViewWordsFragment viewWordsFragment) {
    injectViewWordsFragment(viewWordsFragment);
  }

  /**
   * The first call builds the presenter, and through it the interactor; later calls on this
   * component reuse both and only set the fragment's field.
   */
  private ViewWordsFragment injectViewWordsFragment(ViewWordsFragment instance) {
    ViewWordsFragment_MembersInjector.injectPresenter(instance, bindViewWordsPresenterProvider.get());
    return instance;
  }

  /**
   * build cannot succeed until mainSubComponent has been given.
   */
  private static final class Builder implements ViewWordsComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // Rejects null at once with a NullPointerException instead of failing later inside a
      // provider.
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public ViewWordsComponent build() {
      // Throws IllegalStateException if mainSubComponent was never called.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerViewWordsComponent(mainSubComponent);
    }
  }

  /**
   * checkNotNullFromComponent turns a null return from the parent into a NullPointerException when
   * get is called.
   */
  private static final class AccountRepositoryProvider implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    AccountRepositoryProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
    }
  }

  private static final class AccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
    private final MainSubComponent mainSubComponent;

    AccountPreferenceRepositoryProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountPreferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountPreferenceRepository());
    }
  }

  /**
   * Same delegation pattern as the account repository provider, for the vocabulary repository.
   */
  private static final class VocabBuilderRepositoryProvider implements Provider<VocabBuilderRepository> {
    private final MainSubComponent mainSubComponent;

    VocabBuilderRepositoryProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public VocabBuilderRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideVocabBuilderRepository());
    }
  }

  /**
   * Supplies the executor provider used both by the interactor and by the presenter factory.
   */
  private static final class ThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    ThreadExecutorProviderProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  private static final class ProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
    private final MainSubComponent mainSubComponent;

    ProgressEventUseCaseProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ProgressEventUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideProgressEventUseCase());
    }
  }

  /**
   * Used only by the presenter factory, never by the interactor.
   */
  private static final class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    PostExecutionThreadProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }
}
