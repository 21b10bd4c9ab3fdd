/*
 * Builds the vocab-builder dependency graph once per component and hands out two kinds of child
 * component, one for the start screen and one for the settings screen, that inject presenters into
 * their fragments. The parent's initialize turns MainSubComponent methods into providers and
 * caches one VocabBuilderInteractor as the VocabBuilderUseCase. Child components read those
 * provider fields directly, so they rely on the parent being fully initialized, which its
 * constructor ensures before any child can be requested. Each child request creates a new child
 * with its own presenter cache, so start presenters differ between children but share the parent's
 * single use case. The settings presenter takes nothing from the parent.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.quiz.module.dagger.vocabbuilder.settings.VocabBuilderSettingComponent;
import com.galteren.android.quiz.module.dagger.vocabbuilder.start.VocabBuilderStartComponent;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingContract;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment_MembersInjector;
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingPresenter_Factory;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartContract;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment_MembersInjector;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartPresenter;
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartPresenter_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVocabBuilderComponent implements VocabBuilderComponent {
  private final DaggerVocabBuilderComponent vocabBuilderComponent = this;

  /**
   * This and the other plain providers call the MainSubComponent on every get; none of them cache.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;
  private Provider<VocabBuilderInteractor> vocabBuilderInteractorProvider;
  /**
   * Read by every start child built from this component, so all of them receive the same
   * interactor.
   */
  private Provider<VocabBuilderUseCase> bindVocabBuilderUseCaseProvider;

  /**
   * Only the start child reads this, and children exist only after initialize returns, so
   * assigning it last is enough.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private DaggerVocabBuilderComponent(MainSubComponent mainSubComponentParam) {
    initialize(mainSubComponentParam);
  }

  public static VocabBuilderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider field values current at its call, so every dependency field
   * must be assigned before the interactor factory runs; a later assignment would leave the
   * factory holding null.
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
    // The first get builds the interactor and later gets return it. The raw cast lets an
    // interactor provider serve as a use-case provider; erasure means nothing is converted at run
    // time.
    this.bindVocabBuilderUseCaseProvider = DoubleCheck.provider((Provider) vocabBuilderInteractorProvider);
    this.providePostExecutionThreadProvider = 
        new PostExecutionThreadProvider(mainSubComponentParam);
  }

  /**
   * Returns a fresh child on every call, so two calls followed by two injections yield two start
   * presenters backed by one shared use case.
   */
  @Override
  public VocabBuilderStartComponent vocabBuilderStartComponent() {
    return new VocabBuilderStartComponentImpl(vocabBuilderComponent);
  }

  @Override
  public VocabBuilderSettingComponent vocabBuilderSettingComponent() {
    // Also a fresh child per call, each with its own cached settings presenter.
    return new VocabBuilderSettingComponentImpl(vocabBuilderComponent);
  }

  private static final class Builder implements VocabBuilderComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // A null argument fails here with a NullPointerException.
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public VocabBuilderComponent build() {
      // Throws IllegalStateException when mainSubComponent was never set.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new DaggerVocabBuilderComponent(mainSubComponent);
    }
  }

  /**
   * Child for the start screen; it owns its presenter cache and borrows every other provider from
   * the parent.
   */
  private static final class VocabBuilderStartComponentImpl implements VocabBuilderStartComponent {
    private final VocabBuilderStartComponentImpl vocabBuilderStartComponentImpl = this;

    private final DaggerVocabBuilderComponent vocabBuilderComponent;

    private Provider<VocabBuilderStartPresenter> vocabBuilderStartPresenterProvider;

    private Provider<VocabBuilderStartContract.ActionListener> bindVocabBuilderStartPresenterProvider;

    /**
     * The parent reference is stored before initialize because initialize reads the parent's
     * provider fields through it.
     */
    private VocabBuilderStartComponentImpl(DaggerVocabBuilderComponent vocabBuilderComponentParam) {
      this.vocabBuilderComponent = vocabBuilderComponentParam;
      initialize();
    }

    private void initialize() {
      // Takes the parent's cached use case together with its two executor providers; the presenter
      // factory only builds a new presenter when asked through get.
      this.vocabBuilderStartPresenterProvider = 
          VocabBuilderStartPresenter_Factory.create(
              vocabBuilderComponent.bindVocabBuilderUseCaseProvider,
              vocabBuilderComponent.provideThreadExecutorProvider,
              vocabBuilderComponent.providePostExecutionThreadProvider);
      // Caches one start presenter per child, so repeated inject calls on the same child share it.
      this.bindVocabBuilderStartPresenterProvider = DoubleCheck.provider((Provider) vocabBuilderStartPresenterProvider);
    }

    @Override
    public void inject(VocabBuilderStartFragment vocabBuilderStartFragment) {
      injectVocabBuilderStartFragment(vocabBuilderStartFragment);
    }

    private VocabBuilderStartFragment injectVocabBuilderStartFragment(
        VocabBuilderStartFragment instance) {
      // The first call creates the presenter and, if no other child has done so yet, the parent's
      // interactor.
      VocabBuilderStartFragment_MembersInjector.injectPresenter(instance, bindVocabBuilderStartPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Child for the settings screen; it reads nothing from the parent, though it still keeps a
   * reference to it.
   */
  private static final class VocabBuilderSettingComponentImpl implements VocabBuilderSettingComponent {
    private final VocabBuilderSettingComponentImpl vocabBuilderSettingComponentImpl = this;

    private final DaggerVocabBuilderComponent vocabBuilderComponent;

    private Provider<VocabBuilderSettingContract.ActionListener> bindVocabBuilderSettingsPresenterProvider;

    private VocabBuilderSettingComponentImpl(DaggerVocabBuilderComponent vocabBuilderComponentParam) {
      this.vocabBuilderComponent = vocabBuilderComponentParam;
      initialize();
    }

    private void initialize() {
      // The settings presenter factory takes no dependencies; DoubleCheck keeps one presenter per
      // child, and the raw cast retypes it as the contract's ActionListener.
      this.bindVocabBuilderSettingsPresenterProvider = 
          DoubleCheck.provider((Provider) VocabBuilderSettingPresenter_Factory.create());
    }

    @Override
    public void inject(VocabBuilderSettingFragment vocabBuilderSettingFragment) {
      injectVocabBuilderSettingFragment(vocabBuilderSettingFragment);
    }

    private VocabBuilderSettingFragment injectVocabBuilderSettingFragment(
        VocabBuilderSettingFragment instance) {
      // Every fragment injected through this child gets the same settings presenter.
      VocabBuilderSettingFragment_MembersInjector.injectPresenter(instance, bindVocabBuilderSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Delegates to the MainSubComponent; checkNotNullFromComponent throws a NullPointerException if
   * the parent returns null.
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
   * Same delegation pattern as the account repository provider, here for the vocabulary
   * repository.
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
   * Feeds both the interactor factory and each start child's presenter factory.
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

  /**
   * Consumed only by the interactor factory.
   */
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
   * Read only by start children; the settings child never uses it.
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
