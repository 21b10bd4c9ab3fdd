/*
 * Builds and holds the dependency graph for the comprehension quiz screen using Dagger's runtime
 * helpers, drawing every repository, executor and shared use case from a parent MainSubComponent.
 * The Builder collects the parent component and the host activity, and build() checks both before
 * the constructor wires provider fields in initialize(). inject() then fills the parent activity's
 * two presenters, while comprehensiveQuizFragmentComponent() creates a child graph that reads the
 * parent's provider fields directly to assemble the fragment's presenter. Objects are created
 * lazily when a provider's get() runs during injection, and DoubleCheck wrappers keep one instance
 * per wrapper.
 */
package com.galteren.android.quiz.module.dagger.cq;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor_Factory;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.quiz.module.cq.ComprehensionQuizContract;
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment;
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment_MembersInjector;
import com.galteren.android.quiz.module.cq.ComprehensionQuizPresenter;
import com.galteren.android.quiz.module.cq.ComprehensionQuizPresenter_Factory;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity_MembersInjector;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentPresenter;
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentPresenter_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizInteractor;
import com.galteren.android.quiz.module.domain.ComprehensionQuizInteractor_Factory;
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider casts in initialize and the child component turn a Provider of a concrete class
 * into a Provider of the interface it is bound to; the annotation silences the unchecked warnings
 * those casts raise.
 */
@SuppressWarnings("unchecked")
public final class DaggerComprehensionQuizComponent implements ComprehensionQuizComponent {
  /**
   * Unwrapped factory: each get() would build a new BaseActivityPresenter, so injection reads the
   * cached bindBasePresenterProvider instead.
   */
  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Cached binding of the base presenter under its ActionListener interface; repeated get() calls
   * on this component return the same instance.
   */
  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<ComprehensionQuizParentPresenter> comprehensionQuizParentPresenterProvider;

  private Provider<ComprehensionQuizParentContract.ActionListener> bindComprehensionQuizParentActionListenerProvider;

  /**
   * Fields from here down are read by ComprehensionQuizFragmentComponentImpl through its parent
   * reference, so they must be assigned in initialize before any child component is created.
   */
  private Provider<ComprehensionQuizRepository> provideComprehensionQuizRepositoryProvider;

  private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

  private Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

  /**
   * Shared with every child fragment component, so all fragments built from one parent use one
   * AccountDailyGoalInteractor.
   */
  private Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

  private Provider<GoalRepository> provideGoalRepositoryProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<PaywallRepository> providePaywallRepositoryProvider;

  private Provider<DialogRepository> provideDialogRepositoryProvider;

  private Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

  private Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

  private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

  private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

  private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

  /**
   * Cached like the daily goal binding and likewise shared by all child components of this
   * instance.
   */
  private Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

  private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

  private Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

  /**
   * Self-reference handed to each child component so the child can read this component's provider
   * fields.
   */
  private final DaggerComprehensionQuizComponent comprehensionQuizComponent = this;

  /**
   * Private so instances come only through the Builder, which has already rejected null arguments.
   */
  private DaggerComprehensionQuizComponent(MainSubComponent mainSubComponentParam,
      ComprehensionQuizParentActivity comprehensiveActivityParam) {

    initialize(mainSubComponentParam, comprehensiveActivityParam);
  }

  /**
   * Entry point for callers; mainSubComponent and comprehensiveActivity must both be set before
   * build() or it throws.
   */
  public static ComprehensionQuizComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory or DoubleCheck call reads the field values at the
   * moment it runs, so a provider field used as an argument must already be assigned above that
   * line or a null is captured. No object is built here; the bridge classes only store the parent
   * and the factories only hold providers until get() is called.
   */
  private void initialize(final MainSubComponent mainSubComponentParam,
      final ComprehensionQuizParentActivity comprehensiveActivityParam) {
    // These three bridges feed both the base presenter and the parent presenter, so they come
    // first.
    this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecovery(mainSubComponentParam);
    this.provideThreadExecutorProvider = new ProvideThreadExecutorProvider(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new ProvidePostExecutionThread(mainSubComponentParam);
    // BaseActivityPresenter is built from the authorization recovery use case plus the worker and
    // post-execution thread sources.
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // DoubleCheck memoizes the first get() result: the first injection builds the presenter and
    // later get() calls return that same object.
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    // The parent presenter needs only the two thread sources, which are reused from the bridges
    // created above.
    this.comprehensionQuizParentPresenterProvider = ComprehensionQuizParentPresenter_Factory.create(provideThreadExecutorProvider, providePostExecutionThreadProvider);
    this.bindComprehensionQuizParentActionListenerProvider = DoubleCheck.provider((Provider) comprehensionQuizParentPresenterProvider);
    // Bridges for repositories and use cases consumed mostly by the fragment graph; they ask
    // MainSubComponent on every get() and keep nothing themselves.
    this.provideComprehensionQuizRepositoryProvider = new ProvideComprehensionQuizRepository(mainSubComponentParam);
    this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCase(mainSubComponentParam);
    this.provideGoalRepositoryProvider = new ProvideGoalRepository(mainSubComponentParam);
    this.provideAccountRepositoryProvider = new ProvideAccountRepository(mainSubComponentParam);
    this.providePaywallRepositoryProvider = new ProvidePaywallRepository(mainSubComponentParam);
    this.provideDialogRepositoryProvider = new ProvideDialogRepository(mainSubComponentParam);
    this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepository(mainSubComponentParam);
    this.provideContentFacetRepositoryProvider = new ProvideContentFacetRepository(mainSubComponentParam);
    this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCase(mainSubComponentParam);
    this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepository(mainSubComponentParam);
    // The preference interactor depends on the preference and account repositories, so both
    // bridges are assigned before this line.
    this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
    // Wrapping the preference interactor once here means the daily goal interactor below always
    // receives the same cached AccountPreferenceUseCase.
    this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
    // Takes the cached preference use case, not the raw factory, so building the daily goal
    // interactor never creates a second preference interactor.
    this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);
    // Cached daily goal use case, later passed into the quiz interactor in the child component.
    this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
    this.provideReferenceRepositoryProvider = new ProvideReferenceRepository(mainSubComponentParam);
    // Only the reference repository is needed, so the bridge on the previous line must run first.
    this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
    this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
    // Last bridge; it is consumed only by the child's quiz interactor factory.
    this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepository(mainSubComponentParam);
  }

  /**
   * Fills the activity's fields from this graph; call it once the activity exists, since
   * presenters are created on demand here.
   */
  @Override
  public void inject(ComprehensionQuizParentActivity comprehensiveActivity) {
    injectComprehensionQuizParentActivity(comprehensiveActivity);
  }

  /**
   * Each call returns a new child component with its own cached presenter and use cases, while
   * parent-cached bindings stay shared: two fragments injected through two children get two
   * ComprehensionQuizPresenter objects but one AccountDailyGoalInteractor.
   */
  @Override
  public ComprehensionQuizFragmentComponent comprehensiveQuizFragmentComponent() {
    return new ComprehensionQuizFragmentComponentImpl(comprehensionQuizComponent);
  }

  /**
   * Base-class fields are set before the subclass field, so the base presenter is in place when
   * the quiz presenter is assigned.
   */
  private ComprehensionQuizParentActivity injectComprehensionQuizParentActivity(ComprehensionQuizParentActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    // Because the binding is cached, injecting the same or another activity through this component
    // hands over the same ComprehensionQuizParentPresenter.
    ComprehensionQuizParentActivity_MembersInjector.injectPresenter(instance, bindComprehensionQuizParentActionListenerProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters reject null at once, and build() rejects a missing
   * one.
   */
  private static final class Builder implements ComprehensionQuizComponent.Builder {
    private MainSubComponent mainSubComponent;

    private ComprehensionQuizParentActivity comprehensiveActivity;

    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponentParam) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null parent never
      // reaches the builder state.
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponentParam);
      return this;
    }

    @Override
    public Builder comprehensiveActivity(
        ComprehensionQuizParentActivity comprehensiveActivityParam) {
      // Same null rejection as above; the stored activity is handed to the component constructor.
      this.comprehensiveActivity = Preconditions.checkNotNull(comprehensiveActivityParam);
      return this;
    }

    /**
     * Validates both inputs before constructing, so no partly wired component is ever returned.
     */
    @Override
    public ComprehensionQuizComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the type when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(comprehensiveActivity, ComprehensionQuizParentActivity.class);
      return new DaggerComprehensionQuizComponent(mainSubComponent, comprehensiveActivity);
    }
  }

  /**
   * Adapts one MainSubComponent method into a Provider; the other bridge classes below follow the
   * same pattern for their own type.
   */
  private static final class ProvideAuthorizationRecovery implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    ProvideAuthorizationRecovery(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so
      // consumers of this provider never receive null.
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }

  /**
   * Bridge for the worker thread source, shared by both presenters and by the daily goal and
   * paywall interactors.
   */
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

  /**
   * Bridge for the post-execution thread, used by both presenter factories.
   */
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

  /**
   * Source of the quiz repository for the fragment's quiz interactor.
   */
  private static final class ProvideComprehensionQuizRepository implements Provider<ComprehensionQuizRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideComprehensionQuizRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ComprehensionQuizRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideComprehensionQuizRepository());
    }
  }

  /**
   * Bridge for the progress event use case, another input of the quiz interactor.
   */
  private static final class ProvideProgressEventUseCase implements Provider<ProgressEventUseCase> {
    private final MainSubComponent mainSubComponent;

    ProvideProgressEventUseCase(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ProgressEventUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideProgressEventUseCase());
    }
  }

  private static final class ProvideGoalRepository implements Provider<GoalRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideGoalRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public GoalRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideGoalRepository());
    }
  }

  /**
   * The account repository is consumed by four factories: preference, daily goal, dialog of the
   * day and paywall, plus the quiz interactor.
   */
  private static final class ProvideAccountRepository implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideAccountRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
    }
  }

  /**
   * Paywall repository used only by the dialog paywall interactor.
   */
  private static final class ProvidePaywallRepository implements Provider<PaywallRepository> {
    private final MainSubComponent mainSubComponent;

    ProvidePaywallRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PaywallRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePaywallRepository());
    }
  }

  /**
   * Dialog repository used only by the dialog of the day interactor.
   */
  private static final class ProvideDialogRepository implements Provider<DialogRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideDialogRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository());
    }
  }

  /**
   * Track selector repository used by both the dialog of the day and paywall interactors.
   */
  private static final class ProvideTrackSelectorRepository implements Provider<TrackSelectorRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideTrackSelectorRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public TrackSelectorRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTrackSelectorRepository());
    }
  }

  /**
   * Returns AccountContentRepository from the parent's content facet method; the field name in the
   * outer class matches this class name.
   */
  private static final class ProvideContentFacetRepository implements Provider<AccountContentRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideContentFacetRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountContentRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideContentFacetRepository());
    }
  }

  /**
   * Feature knob use case consumed by the paywall interactor.
   */
  private static final class ProvideFeatureKnobUseCase implements Provider<FeatureKnobUseCase> {
    private final MainSubComponent mainSubComponent;

    ProvideFeatureKnobUseCase(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public FeatureKnobUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase());
    }
  }

  /**
   * Preference repository read by the account preference interactor factory.
   */
  private static final class ProvideAccountPreferenceRepository implements Provider<AccountPreferenceRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideAccountPreferenceRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountPreferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountPreferenceRepository());
    }
  }

  /**
   * Reference repository, sole input of the XP reference interactor.
   */
  private static final class ProvideReferenceRepository implements Provider<ReferenceRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideReferenceRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ReferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideReferenceRepository());
    }
  }

  /**
   * Dialog progress repository, the last input of the quiz interactor factory.
   */
  private static final class ProvideDialogProgressRepository implements Provider<DialogProgressRepository> {
    private final MainSubComponent mainSubComponent;

    ProvideDialogProgressRepository(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogProgressRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository());
    }
  }

  /**
   * Child graph for the quiz fragment; it keeps its own cached use cases and presenter and reads
   * everything else from the parent's fields.
   */
  private static final class ComprehensionQuizFragmentComponentImpl implements ComprehensionQuizFragmentComponent {
    private final ComprehensionQuizFragmentComponentImpl comprehensionQuizFragmentComponentImpl = this;

    /**
     * Parent whose provider fields are passed straight into this child's factories, so cached
     * parent bindings are shared rather than rebuilt.
     */
    private final DaggerComprehensionQuizComponent comprehensionQuizComponent;

    private Provider<ComprehensionQuizInteractor> comprehensionQuizInteractorProvider;

    private Provider<ComprehensionQuizUseCase> bindComprehensionQuizUseCaseProvider;

    private Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    private Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    private Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    private Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    private Provider<ComprehensionQuizPresenter> comprehensionQuizPresenterProvider;

    private Provider<ComprehensionQuizContract.ActionListener> bindComprehensiveQuizActionListenerProvider;

    /**
     * Private; instances come only from comprehensiveQuizFragmentComponent(), after the parent's
     * initialize has filled its fields.
     */
    private ComprehensionQuizFragmentComponentImpl(
        DaggerComprehensionQuizComponent comprehensionQuizComponentParam) {
      this.comprehensionQuizComponent = comprehensionQuizComponentParam;

      initialize();
    }

    /**
     * Like the parent, each line reads fields assigned on earlier lines, so the dialog of the day
     * binding must exist before the paywall factory and both use cases before the presenter
     * factory.
     */
    private void initialize() {
      // The quiz interactor combines the parent's quiz repository, cached daily goal and XP use
      // cases, account repository, progress events and dialog progress repository.
      this.comprehensionQuizInteractorProvider = ComprehensionQuizInteractor_Factory.create(comprehensionQuizComponent.provideComprehensionQuizRepositoryProvider, comprehensionQuizComponent.bindAccountDailyGoalUseCaseProvider, comprehensionQuizComponent.bindXpReferenceUseCaseProvider, comprehensionQuizComponent.provideAccountRepositoryProvider, comprehensionQuizComponent.provideProgressEventUseCaseProvider, comprehensionQuizComponent.provideDialogProgressRepositoryProvider);
      // Cached per child component: one quiz interactor per fragment graph, shared by anything in
      // this child that asks for ComprehensionQuizUseCase.
      this.bindComprehensionQuizUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizInteractorProvider);
      // Dialog of the day needs the dialog, account and track selector repositories from the
      // parent.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(comprehensionQuizComponent.provideDialogRepositoryProvider, comprehensionQuizComponent.provideAccountRepositoryProvider, comprehensionQuizComponent.provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
      // Receives the cached dialog of the day use case, so the paywall interactor and any other
      // consumer in this child see one instance.
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, comprehensionQuizComponent.provideFeatureKnobUseCaseProvider, comprehensionQuizComponent.provideAccountRepositoryProvider, comprehensionQuizComponent.providePaywallRepositoryProvider, comprehensionQuizComponent.provideContentFacetRepositoryProvider, comprehensionQuizComponent.provideTrackSelectorRepositoryProvider, comprehensionQuizComponent.provideThreadExecutorProvider);
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
      // The presenter gets both thread sources plus the two cached use cases built just above.
      this.comprehensionQuizPresenterProvider = ComprehensionQuizPresenter_Factory.create(comprehensionQuizComponent.provideThreadExecutorProvider, comprehensionQuizComponent.providePostExecutionThreadProvider, bindComprehensionQuizUseCaseProvider, bindDialogPaywallUseCaseProvider);
      // Memoizing the presenter means every fragment injected through this same child shares one
      // presenter; a new child gives a new one.
      this.bindComprehensiveQuizActionListenerProvider = DoubleCheck.provider((Provider) comprehensionQuizPresenterProvider);
    }

    /**
     * Fills the fragment's presenter field; the first injection triggers construction of the whole
     * presenter chain.
     */
    @Override
    public void inject(ComprehensionQuizFragment comprehensionQuizFragment) {
      injectComprehensionQuizFragment(comprehensionQuizFragment);
    }

    private ComprehensionQuizFragment injectComprehensionQuizFragment(ComprehensionQuizFragment instance) {
      // The get() here builds, on first use, the presenter, quiz interactor, paywall interactor
      // and dialog of the day interactor in one pass, pulling parent bindings as needed.
      ComprehensionQuizFragment_MembersInjector.injectPresenter(instance, bindComprehensiveQuizActionListenerProvider.get());
      return instance;
    }
  }
}
