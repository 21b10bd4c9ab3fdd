/*
 * Wires the quiz result screen for a ComprehensionQuizResultFragment. At construction it links
 * four providers that forward to MainSubComponent into factories for the result interactor and the
 * presenter; inject then writes the presenter into the fragment. Instances come only from the
 * Builder, which requires both the MainSubComponent and the fragment before build. The interactor
 * and presenter are cached by DoubleCheck, so within one component every request gets the same
 * object, and the values MainSubComponent supplies for them are fetched only when those cached
 * objects are first built.
 */
package com.galteren.android.quiz.module.dagger.cq.cqend;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultContract;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment_MembersInjector;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultPresenter;
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultPresenter_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultInteractor;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultInteractor_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerComprehensionQuizEndFragmentComponent implements ComprehensionQuizEndFragmentComponent {
  private Provider<ComprehensionQuizResultPresenter> comprehensionQuizResultPresenterProvider;

  private Provider<ComprehensionQuizResultInteractor> comprehensionQuizResultInteractorProvider;

  private Provider<ComprehensionQuizResultContract.ActionListener> bindComprehensionQuizEndActionListenerProvider;

  private Provider<ComprehensionQuizRepository> provideComprehensionQuizRepositoryProvider;

  private Provider<ComprehensionQuizResultUseCase> bindComprehensionQuizResultUseCaseProvider;

  private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final DaggerComprehensionQuizEndFragmentComponent comprehensionQuizEndFragmentComponent = this;

  private DaggerComprehensionQuizEndFragmentComponent(MainSubComponent mainSubComponentParam,
      ComprehensionQuizResultFragment comprehensionQuizResultFragmentParam) {

    initialize(mainSubComponentParam, comprehensionQuizResultFragmentParam);

  }

  public static ComprehensionQuizEndFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final MainSubComponent mainSubComponentParam,
      final ComprehensionQuizResultFragment comprehensionQuizResultFragmentParam) {
    // The four forwarding providers hold the MainSubComponent and call it only on get, so nothing
    // is pulled from the parent while initialize runs.
    this.provideProgressEventUseCaseProvider = new ProgressEventUseCaseProvider(mainSubComponentParam);
    this.provideThreadExecutorProvider = new ThreadExecutorProviderProvider(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new PostExecutionThreadProvider(mainSubComponentParam);
    this.provideComprehensionQuizRepositoryProvider = new ComprehensionQuizRepositoryProvider(mainSubComponentParam);
    // Order matters: each provider must be assigned before a factory that takes it is created. For
    // example, the repository provider comes before the interactor factory, and the cached use
    // case before the presenter factory; swapping them would pass a null provider.
    this.comprehensionQuizResultInteractorProvider = ComprehensionQuizResultInteractor_Factory.create(provideComprehensionQuizRepositoryProvider);
    // DoubleCheck wraps the interactor factory so the first get builds one
    // ComprehensionQuizResultInteractor and later gets return that same one. The raw cast lets the
    // interactor provider stand in as a ComprehensionQuizResultUseCase provider.
    this.bindComprehensionQuizResultUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizResultInteractorProvider);
    this.comprehensionQuizResultPresenterProvider = ComprehensionQuizResultPresenter_Factory.create(provideProgressEventUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, bindComprehensionQuizResultUseCaseProvider);
    // The presenter gets the same caching and is exposed as the ActionListener, so calling inject
    // on several fragments with one component gives them all the same presenter.
    this.bindComprehensionQuizEndActionListenerProvider = DoubleCheck.provider((Provider) comprehensionQuizResultPresenterProvider);
  }

  @Override
  public void inject(ComprehensionQuizResultFragment comprehensionQuizResultFragment) {
    injectComprehensionQuizResultFragment(comprehensionQuizResultFragment);
  }

  private ComprehensionQuizResultFragment injectComprehensionQuizResultFragment(
      ComprehensionQuizResultFragment instance) {
    // Calls the static setter instead of building a MembersInjector and reads the presenter
    // through the cached provider. The first call here is what triggers creation of the presenter
    // and its dependencies.
    ComprehensionQuizResultFragment_MembersInjector.injectPresenter(instance, bindComprehensionQuizEndActionListenerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null at once through checkNotNull, and a
   * later call replaces the earlier value.
   */
  private static final class Builder implements ComprehensionQuizEndFragmentComponent.Builder {
    private MainSubComponent mainSubComponent;

    private ComprehensionQuizResultFragment comprehensionQuizResultFragment;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public Builder comprehensionQuizResultFragment(
        ComprehensionQuizResultFragment comprehensionQuizResultFragment) {
      this.comprehensionQuizResultFragment = Preconditions.checkNotNull(comprehensionQuizResultFragment);
      return this;
    }

    @Override
    public ComprehensionQuizEndFragmentComponent build() {
      // Build fails with an IllegalStateException naming the missing class if either setter was
      // never called.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(comprehensionQuizResultFragment, ComprehensionQuizResultFragment.class);
      return new DaggerComprehensionQuizEndFragmentComponent(mainSubComponent, comprehensionQuizResultFragment);
    }
  }

  /**
   * Each of these four adapters turns one MainSubComponent method into a Provider.
   * checkNotNullFromComponent makes a null return from the parent fail at get instead of passing
   * null on.
   */
  private static final class ComprehensionQuizRepositoryProvider implements Provider<ComprehensionQuizRepository> {
    private final MainSubComponent mainSubComponent;

    ComprehensionQuizRepositoryProvider(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ComprehensionQuizRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideComprehensionQuizRepository());
    }
  }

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
   * Supplies the presenter's constructor argument; it is fetched once per presenter built, which
   * the DoubleCheck cache makes once per component.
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
}
