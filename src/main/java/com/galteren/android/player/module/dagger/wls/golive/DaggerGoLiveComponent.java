/*
 * Assembles the go-live screen's object graph and injects it into a GoLiveActivity. A builder
 * takes the parent MainSubComponent and the activity. initialize() then wraps eight parent
 * accessors in small adapter providers and layers factories on top of them. The dialog data and XP
 * reference interactors feed lesson eligibility, and those results, together with the tutor
 * session, account and feature-knob sources, feed GoLiveInteractor; GoLivePresenter combines that
 * with the thread executor and the post-execution thread. Each interactor and presenter is reached
 * through a DoubleCheck wrapper, so one component hands out one instance of each, and inject()
 * sets the base and go-live presenters on the activity.
 */
package com.galteren.android.player.module.dagger.wls.golive;

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor_Factory;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.wls.golive.GoLiveActivity;
import com.galteren.android.player.module.wls.golive.GoLiveActivity_MembersInjector;
import com.galteren.android.player.module.wls.golive.GoLiveContract;
import com.galteren.android.player.module.wls.golive.GoLivePresenter;
import com.galteren.android.player.module.wls.golive.GoLivePresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoLiveComponent implements GoLiveComponent {
  /**
   * Parent-backed adapters: each get() calls the matching MainSubComponent method anew and keeps
   * nothing.
   */
  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

  /**
   * Shared by three factories (dialog data, lesson eligibility and go-live); since it is not
   * memoized here, each consumer gets whatever the parent returns when that consumer is built.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<DialogRepository> provideDialogRepositoryProvider;

  /**
   * The raw interactor factories stay unscoped; only their bind* wrappers below are handed to
   * other factories, so each consumer sees the single memoized instance.
   */
  private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

  private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

  private Provider<LessonRepository> provideLessonRepositoryProvider;

  /**
   * Read by both the LessonEligibilityInteractor and GoLiveInteractor factories.
   */
  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

  private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

  /**
   * Memoized, so the XP reference use case resolves to one XPReferenceInteractor per component.
   */
  private Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

  private Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

  private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

  private Provider<GoLiveInteractor> goLiveInteractorProvider;

  private Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

  private Provider<GoLivePresenter> goLivePresenterProvider;

  /**
   * Only this field and bindBasePresenterProvider are read by inject(); the other fields exist to
   * feed them.
   */
  private Provider<GoLiveContract.ActionListener> bindGoLivePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have passed the null
   * checks.
   */
  private DaggerGoLiveComponent(MainSubComponent mainSubComponentParam,
      GoLiveActivity goLiveActivityParam) {

    initialize(mainSubComponentParam, goLiveActivityParam);

  }

  /**
   * Returns a fresh builder; both mainSubComponent and goLiveActivity must be set before build().
   */
  public static GoLiveComponent.Builder builder() {
    return new DaggerGoLiveComponent.Builder();
  }

  /**
   * The raw (Provider) casts let each implementation provider stand in as its interface type, and
   * the unchecked warnings they raise are suppressed for the whole method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainSubComponent mainSubComponentParam,
      final GoLiveActivity goLiveActivityParam) {
    this.provideAuthorizationRecoveryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAuthorizationRecovery(mainSubComponentParam);
    this.provideThreadExecutorProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideThreadExecutorProvider(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_providePostExecutionThread(mainSubComponentParam);
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    // Order matters throughout: every factory stores the provider objects it receives, so each
    // argument must be assigned on an earlier line, or it would be stored as null and fail on
    // first use.
    this.provideTutorSessionRepositoryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideTutorSessionRepository(mainSubComponentParam);
    this.provideAccountRepositoryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAccountRepository(mainSubComponentParam);
    this.provideDialogRepositoryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideDialogRepository(mainSubComponentParam);
    this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
    // Wrapping in DoubleCheck makes the dialog data use case a single instance per component, even
    // though its factory would build a new one on each call.
    this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
    this.provideLessonRepositoryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideLessonRepository(mainSubComponentParam);
    this.provideFeatureKnobUseCaseProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideFeatureKnobUseCase(mainSubComponentParam);
    this.provideReferenceRepositoryProvider = new com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideReferenceRepository(mainSubComponentParam);
    this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
    this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
    // Receives the memoized XP reference use case rather than xPReferenceInteractorProvider, so
    // eligibility checks use the component-wide instance.
    this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(provideLessonRepositoryProvider, provideAccountRepositoryProvider, provideFeatureKnobUseCaseProvider, bindXpReferenceUseCaseProvider);
    this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
    // The deepest node: it depends on two memoized use cases plus three parent adapters, so its
    // first get() also builds the dialog data, eligibility and XP reference interactors if they
    // have not been built yet.
    this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(provideTutorSessionRepositoryProvider, provideAccountRepositoryProvider, bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, provideFeatureKnobUseCaseProvider);
    this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
    // The presenter reads the executor adapters directly and reads the go-live use case through
    // its memoized wrapper.
    this.goLivePresenterProvider = GoLivePresenter_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider, bindGoLiveUseCaseProvider);
    // Memoizing the presenter means repeated inject() calls on one component set the same
    // GoLivePresenter; a fresh component yields a fresh graph.
    this.bindGoLivePresenterProvider = DoubleCheck.provider((Provider) goLivePresenterProvider);
  }

  @Override
  public void inject(GoLiveActivity activity) {
    // No interactor or presenter exists before the first call here; initialize() only wires
    // providers.
    injectGoLiveActivity(activity);
  }

  private GoLiveActivity injectGoLiveActivity(GoLiveActivity instance) {
    // The base presenter is resolved first, from its own chain of three adapters, independent of
    // the go-live chain.
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    // On the first call, bindGoLivePresenterProvider.get() finds no cached value and asks
    // GoLivePresenter_Factory. That factory asks bindGoLiveUseCaseProvider, which builds
    // GoLiveInteractor from the tutor session, account and feature-knob adapters plus the dialog
    // and eligibility wrappers, and eligibility in turn builds XPReferenceInteractor. A second
    // inject() returns the cached presenter and touches none of these.
    GoLiveActivity_MembersInjector.injectPresenter(instance, bindGoLivePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements GoLiveComponent.Builder {
    private MainSubComponent mainSubComponent;

    private GoLiveActivity goLiveActivity;

    private Builder() {
    }

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // A null argument throws NullPointerException immediately, so a bad value is caught at the
      // setter rather than in build().
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }
    @Override
    public Builder goLiveActivity(GoLiveActivity goLiveActivity) {
      this.goLiveActivity = Preconditions.checkNotNull(goLiveActivity);
      return this;
    }
    @Override
    public GoLiveComponent build() {
      // Each setter is required; a missing one makes build() throw IllegalStateException naming
      // that type, and no providers are created.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(goLiveActivity, GoLiveActivity.class);
      return new DaggerGoLiveComponent(mainSubComponent, goLiveActivity);
    }
  }

  /**
   * Each adapter below follows the same pattern: it holds the parent component, calls the parent's
   * accessor on every get(), and rejects a null result with NullPointerException so no null
   * reaches a factory.
   */
  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_providePostExecutionThread
      implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_providePostExecutionThread(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideThreadExecutorProvider
      implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideThreadExecutorProvider(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAuthorizationRecovery
      implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAuthorizationRecovery(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideTutorSessionRepository
      implements Provider<TutorSessionRepository> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideTutorSessionRepository(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public TutorSessionRepository get() {
      // Reached only through GoLiveInteractor_Factory, and that interactor is memoized, so this
      // runs when the go-live use case is first built.
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTutorSessionRepository());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAccountRepository
      implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideAccountRepository(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public AccountRepository get() {
      // Each interactor that takes the account repository triggers its own call, since nothing
      // memoizes it here; whether those calls return one shared object depends on the parent.
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideDialogRepository
      implements Provider<DialogRepository> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideDialogRepository(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public DialogRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideLessonRepository
      implements Provider<LessonRepository> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideLessonRepository(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public LessonRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideLessonRepository());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideFeatureKnobUseCase
      implements Provider<FeatureKnobUseCase> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideFeatureKnobUseCase(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public FeatureKnobUseCase get() {
      // Feeds both the eligibility and go-live interactors; the same no-caching rule applies.
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase());
    }
  }

  private static final class com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideReferenceRepository
      implements Provider<ReferenceRepository> {
    private final MainSubComponent mainSubComponent;

    com_galteren_android_root_injection_dagger_component_subcomponents_MainSubComponent_provideReferenceRepository(
        MainSubComponent mainSubComponent) { this.mainSubComponent = mainSubComponent;}

    @Override
    public ReferenceRepository get() {
      // Reached only through XPReferenceInteractor_Factory, so it runs when the XP reference use
      // case is first built.
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideReferenceRepository());
    }
  }
}
