/*
 * Wires the objects for the speak-summary screen: an outer graph that injects the activity's base
 * presenter, and a child graph, made on each request, that injects the fragment's
 * SpeakSummaryPresenter. Repositories, executors, the event tracker and other shared services are
 * not built here; small adapter providers ask MainSubComponent for each one whenever they are
 * called. Interactors are built through factories and wrapped in DoubleCheck, so each wrapper
 * hands out one cached instance. Wrappers held by the outer class are shared by every child graph
 * it creates, while a child's own wrappers belong to that child alone. Construction goes through
 * the Builder, which requires both inputs, and nothing is fetched from the parent until a
 * provider's get runs, as inject does.
 */
package com.galteren.android.player.module.dagger.wls.speak;

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor_Factory;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor_Factory;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor_Factory;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor;
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor_Factory;
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryContract;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryPresenter;
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SpeakSummaryComponent. Every provider field is assigned once in initialize and after
 * that is only read, both by this class and by SpeakSummaryFragmentComponentImpl, which reaches
 * the fields directly through its stored parent reference.
 */
public final class DaggerSpeakSummaryComponent implements SpeakSummaryComponent {
  /**
   * Fields named provide…Provider hold FromComponent adapters over MainSubComponent, so each get
   * asks the parent again; whether the parent returns the same object each time depends on the
   * parent.
   */
  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<WordRepository> provideWordRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<DialogRepository> provideDialogRepositoryProvider;

  /**
   * Raw factory fields like this one are read only as the argument of the DoubleCheck wrapper
   * assigned next to them. Outside initialize, every DialogDataProviderInteractor therefore comes
   * from bindDialogDataProviderUseCaseProvider.
   */
  private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

  /**
   * Shared cache: every child graph made by this component reads this same wrapper, so all of them
   * see one DialogDataProviderUseCase instance.
   */
  private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

  private Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

  private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

  private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

  private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

  private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

  private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

  /**
   * Despite the name, this is the cached XPReferenceUseCase wrapper, not a factory. It goes to
   * both the lesson eligibility interactor and the presenter, so both receive the same instance.
   */
  private Provider<XPReferenceUseCase> bindXPReferenceInteractorProvider;

  private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

  private Provider<LessonRepository> provideLessonRepositoryProvider;

  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<SentenceRepository> provideSentenceRepositoryProvider;

  private Provider<EventTracker> provideEventTrackerProvider;

  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  /**
   * Read by injectSpeakSummaryActivity. Because this DoubleCheck is kept for the life of the
   * component, every activity injected through the component gets the same BaseActivityPresenter.
   */
  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  /**
   * Reference to this component that speakSummaryFragmentComponent hands to each child, so the
   * child can read the parent's provider fields.
   */
  private final DaggerSpeakSummaryComponent speakSummaryComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerSpeakSummaryComponent(MainSubComponent mainSubComponent, SpeakSummaryActivity speakSummaryActivity) {
    initialize(mainSubComponent, speakSummaryActivity);
  }

  /**
   * Entry point for creating the component; both builder setters must be called before build.
   */
  public static SpeakSummaryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every parent-level provider field. Order matters: a factory's create call captures the
   * provider objects passed to it, so each argument field must be assigned on an earlier line, or
   * the factory would hold null and fail when first asked. None of these steps calls the parent or
   * builds a domain object; that happens lazily on get. The unchecked warning covers the raw
   * Provider casts that store a provider of an interactor under its use-case interface type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainSubComponent mainSubComponent, final SpeakSummaryActivity speakSummaryActivity) {
    // These three adapters come first because the base presenter factory right after them takes
    // all three.
    this.provideAuthorizationRecoveryProvider = new InvalidAuthorizationHandlingUseCaseFromComponent(mainSubComponent);
    this.provideThreadExecutorProvider = new ThreadExecutorProviderFromComponent(mainSubComponent);
    this.providePostExecutionThreadProvider = new PostExecutionThreadFromComponent(mainSubComponent);
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // DoubleCheck turns the factory into a lazily created, cached instance. The raw cast stores it
    // as a Provider of the ActionListener interface that the activity's injector expects.
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    this.provideAccountRepositoryProvider = new AccountRepositoryFromComponent(mainSubComponent);
    this.provideWordRepositoryProvider = new WordRepositoryFromComponent(mainSubComponent);
    this.provideDialogLineRepositoryProvider = new DialogLineRepositoryFromComponent(mainSubComponent);
    this.provideDialogRepositoryProvider = new DialogRepositoryFromComponent(mainSubComponent);
    // Needs the dialog and account repository adapters, so it follows both assignments. The
    // account repository adapter is reused by eight factory calls in this document, here and in
    // the child graph.
    this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
    this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
    this.provideDialogProgressRepositoryProvider = new DialogProgressRepositoryFromComponent(mainSubComponent);
    this.provideFeatureKnobUseCaseProvider = new FeatureKnobUseCaseFromComponent(mainSubComponent);
    this.provideAffiliatedClassRepositoryProvider = new AffiliatedClassRepositoryFromComponent(mainSubComponent);
    // Its cached wrapper is read by the child graph's video settings interactor, not by anything
    // at this level.
    this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
    this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
    this.provideAccountPreferenceRepositoryProvider = new AccountPreferenceRepositoryFromComponent(mainSubComponent);
    this.provideReferenceRepositoryProvider = new ReferenceRepositoryFromComponent(mainSubComponent);
    // Only the reference repository adapter feeds this interactor; its wrapper on the next line is
    // the one shared with the child graph.
    this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
    this.bindXPReferenceInteractorProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
    // The tutor session, lesson, sentence and event tracker adapters are not used in this class's
    // own wiring. The child graph reads them for the go-live, lesson eligibility and account
    // sentence interactors and for the presenter.
    this.provideTutorSessionRepositoryProvider = new TutorSessionRepositoryFromComponent(mainSubComponent);
    this.provideLessonRepositoryProvider = new LessonRepositoryFromComponent(mainSubComponent);
    this.provideSentenceRepositoryProvider = new SentenceRepositoryFromComponent(mainSubComponent);
    this.provideEventTrackerProvider = new EventTrackerFromComponent(mainSubComponent);
  }

  /**
   * Fills the activity's base presenter. Calling it more than once, or for several activities,
   * injects the same cached presenter each time.
   */
  @Override
  public void inject(SpeakSummaryActivity speakSummaryActivity) {
    injectSpeakSummaryActivity(speakSummaryActivity);
  }

  /**
   * Each call builds a new child graph with fresh DoubleCheck wrappers. For example, two fragments
   * injected through two separate calls get different SpeakSummaryPresenter instances, yet both
   * share the parent's cached DialogDataProviderUseCase and XPReferenceUseCase.
   */
  @Override
  public SpeakSummaryFragmentComponent speakSummaryFragmentComponent() {
    return new SpeakSummaryFragmentComponentImpl(speakSummaryComponent);
  }

  /**
   * The first get on the wrapper runs the base presenter factory with the authorization recovery,
   * thread executor and post-execution thread adapters; later calls return the stored presenter.
   * Returns the same instance it was given.
   */
  private SpeakSummaryActivity injectSpeakSummaryActivity(SpeakSummaryActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two inputs that build requires; calling a setter twice keeps the later value.
   */
  private static final class Builder implements SpeakSummaryComponent.Builder {
    private MainSubComponent mainSubComponent;

    private SpeakSummaryActivity speakSummaryActivity;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException instead of leaving the failure to build.
     */
    @Override
    public Builder mainSubComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    /**
     * Same null rule as the other setter. The activity is only passed on to the constructor.
     */
    @Override
    public Builder speakSummaryActivity(SpeakSummaryActivity speakSummaryActivity) {
      this.speakSummaryActivity = Preconditions.checkNotNull(speakSummaryActivity);
      return this;
    }

    /**
     * If either setter was never called, build fails with an IllegalStateException that names the
     * missing type. For example, setting only mainSubComponent makes the second check throw for
     * SpeakSummaryActivity.
     */
    @Override
    public SpeakSummaryComponent build() {
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(speakSummaryActivity, SpeakSummaryActivity.class);
      return new DaggerSpeakSummaryComponent(mainSubComponent, speakSummaryActivity);
    }
  }

  /**
   * Adapter that defers to MainSubComponent on every get instead of caching, so the component
   * always sees what the parent returns at that moment. checkNotNullFromComponent throws a
   * NullPointerException if the parent method returns null. Each FromComponent class below follows
   * this same pattern for its own parent method.
   */
  private static final class InvalidAuthorizationHandlingUseCaseFromComponent implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    InvalidAuthorizationHandlingUseCaseFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }

  /**
   * The base presenter, the video settings interactor, the speak content interactor and the
   * presenter all take this one adapter.
   */
  private static final class ThreadExecutorProviderFromComponent implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    ThreadExecutorProviderFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  /**
   * Used only by the base presenter and the speak summary presenter.
   */
  private static final class PostExecutionThreadFromComponent implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    PostExecutionThreadFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }

  /**
   * Taken by eight factory calls, more than any other adapter here.
   */
  private static final class AccountRepositoryFromComponent implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    AccountRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
    }
  }

  /**
   * Only the speak content interactor takes this adapter.
   */
  private static final class WordRepositoryFromComponent implements Provider<WordRepository> {
    private final MainSubComponent mainSubComponent;

    WordRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public WordRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideWordRepository());
    }
  }

  /**
   * Only the speak content interactor takes this adapter.
   */
  private static final class DialogLineRepositoryFromComponent implements Provider<DialogLineRepository> {
    private final MainSubComponent mainSubComponent;

    DialogLineRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogLineRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogLineRepository());
    }
  }

  /**
   * Only the dialog data interactor takes this adapter.
   */
  private static final class DialogRepositoryFromComponent implements Provider<DialogRepository> {
    private final MainSubComponent mainSubComponent;

    DialogRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository());
    }
  }

  /**
   * Taken by the speak content and dialog activity progress interactors.
   */
  private static final class DialogProgressRepositoryFromComponent implements Provider<DialogProgressRepository> {
    private final MainSubComponent mainSubComponent;

    DialogProgressRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogProgressRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository());
    }
  }

  /**
   * Taken by six factory calls: video settings, speak content, lesson eligibility, go-live,
   * account sentence and the presenter.
   */
  private static final class FeatureKnobUseCaseFromComponent implements Provider<FeatureKnobUseCase> {
    private final MainSubComponent mainSubComponent;

    FeatureKnobUseCaseFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public FeatureKnobUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase());
    }
  }

  /**
   * Only the affiliated-class interactor takes this adapter.
   */
  private static final class AffiliatedClassRepositoryFromComponent implements Provider<AffiliatedClassRepository> {
    private final MainSubComponent mainSubComponent;

    AffiliatedClassRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AffiliatedClassRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAffiliatedClassRepository());
    }
  }

  /**
   * Only the child graph's account preference interactor takes this adapter.
   */
  private static final class AccountPreferenceRepositoryFromComponent implements Provider<AccountPreferenceRepository> {
    private final MainSubComponent mainSubComponent;

    AccountPreferenceRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountPreferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountPreferenceRepository());
    }
  }

  /**
   * Only the XP reference interactor takes this adapter.
   */
  private static final class ReferenceRepositoryFromComponent implements Provider<ReferenceRepository> {
    private final MainSubComponent mainSubComponent;

    ReferenceRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ReferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideReferenceRepository());
    }
  }

  /**
   * Only the go-live interactor takes this adapter.
   */
  private static final class TutorSessionRepositoryFromComponent implements Provider<TutorSessionRepository> {
    private final MainSubComponent mainSubComponent;

    TutorSessionRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public TutorSessionRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTutorSessionRepository());
    }
  }

  /**
   * Only the lesson eligibility interactor takes this adapter.
   */
  private static final class LessonRepositoryFromComponent implements Provider<LessonRepository> {
    private final MainSubComponent mainSubComponent;

    LessonRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public LessonRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideLessonRepository());
    }
  }

  /**
   * Only the account sentence interactor takes this adapter.
   */
  private static final class SentenceRepositoryFromComponent implements Provider<SentenceRepository> {
    private final MainSubComponent mainSubComponent;

    SentenceRepositoryFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public SentenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideSentenceRepository());
    }
  }

  /**
   * Only the speak summary presenter takes this adapter.
   */
  private static final class EventTrackerFromComponent implements Provider<EventTracker> {
    private final MainSubComponent mainSubComponent;

    EventTrackerFromComponent(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public EventTracker get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideEventTracker());
    }
  }

  /**
   * Child graph for one SpeakSummaryFragment. It keeps no MainSubComponent reference of its own;
   * every outside dependency comes through the parent's provider fields, and the interactors it
   * builds are cached per instance of this class.
   */
  private static final class SpeakSummaryFragmentComponentImpl implements SpeakSummaryFragmentComponent {
    private final SpeakSummaryFragmentComponentImpl speakSummaryFragmentComponentImpl = this;

    /**
     * Parent whose provider fields are read directly in initialize. Those fields are already set,
     * because the parent's constructor runs its own initialize before any child can be created.
     */
    private final DaggerSpeakSummaryComponent speakSummaryComponent;

    private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    private Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

    private Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

    private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    private Provider<SpeakContentProviderInteractor> speakContentProviderInteractorProvider;

    private Provider<SpeakContentProviderUseCase> bindSpeakContentProviderUseCaseProvider;

    private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

    private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

    private Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    private Provider<SummaryCtaInteractor> summaryCtaInteractorProvider;

    private Provider<SummaryCtaUseCase> bindSummaryCtaUseCaseProvider;

    private Provider<GoLiveInteractor> goLiveInteractorProvider;

    private Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

    private Provider<AccountSentenceInteractor> accountSentenceInteractorProvider;

    private Provider<AccountSentenceUseCase> bindAccountSentenceUseCaseProvider;

    private Provider<SpeakSummaryPresenter> speakSummaryPresenterProvider;

    /**
     * The cached presenter wrapper; the raw factory field above is read only to build it.
     */
    private Provider<SpeakSummaryContract.ActionListener> speakSummaryPresenterProvider2;

    /**
     * The parent reference is stored before initialize runs, because initialize reads the parent's
     * fields.
     */
    private SpeakSummaryFragmentComponentImpl(DaggerSpeakSummaryComponent speakSummaryComponent) {
      this.speakSummaryComponent = speakSummaryComponent;
      initialize();
    }

    /**
     * Order follows the dependency chain: account preference, then video settings, then dynamic
     * mode, then speak content; dialog activity progress and lesson eligibility come before
     * go-live, go-live before summary CTA, and speak content, summary CTA and account sentence
     * before the presenter. Swapping any such pair would pass a still-null field to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(speakSummaryComponent.provideAccountPreferenceRepositoryProvider, speakSummaryComponent.provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      // Mixes parent-level inputs (feature knob, the shared affiliated-class use case, thread
      // executor) with this child's own cached account preference use case.
      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(speakSummaryComponent.provideFeatureKnobUseCaseProvider, speakSummaryComponent.bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, speakSummaryComponent.provideThreadExecutorProvider);
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
      // Takes only the video settings use case; the wrapped result then feeds the speak content
      // interactor.
      this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);
      this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);
      // The widest factory here, taking eight providers. Its dialog data input is the parent's
      // shared wrapper, so speak content, go-live and summary CTA all see the same
      // DialogDataProviderUseCase instance.
      this.speakContentProviderInteractorProvider = SpeakContentProviderInteractor_Factory.create(speakSummaryComponent.provideAccountRepositoryProvider, speakSummaryComponent.provideWordRepositoryProvider, speakSummaryComponent.provideDialogLineRepositoryProvider, speakSummaryComponent.bindDialogDataProviderUseCaseProvider, speakSummaryComponent.provideDialogProgressRepositoryProvider, bindDynamicModeUseCaseProvider, speakSummaryComponent.provideFeatureKnobUseCaseProvider, speakSummaryComponent.provideThreadExecutorProvider);
      this.bindSpeakContentProviderUseCaseProvider = DoubleCheck.provider((Provider) speakContentProviderInteractorProvider);
      this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(speakSummaryComponent.provideDialogProgressRepositoryProvider, speakSummaryComponent.provideAccountRepositoryProvider);
      this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
      // Uses the parent's cached XPReferenceUseCase, the same instance the presenter later
      // receives.
      this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(speakSummaryComponent.provideLessonRepositoryProvider, speakSummaryComponent.provideAccountRepositoryProvider, speakSummaryComponent.provideFeatureKnobUseCaseProvider, speakSummaryComponent.bindXPReferenceInteractorProvider);
      this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
      this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(speakSummaryComponent.provideTutorSessionRepositoryProvider, speakSummaryComponent.provideAccountRepositoryProvider, speakSummaryComponent.bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, speakSummaryComponent.provideFeatureKnobUseCaseProvider);
      this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
      // Takes the shared dialog data use case plus this child's own dialog activity progress and
      // go-live use cases.
      this.summaryCtaInteractorProvider = SummaryCtaInteractor_Factory.create(speakSummaryComponent.bindDialogDataProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindGoLiveUseCaseProvider);
      this.bindSummaryCtaUseCaseProvider = DoubleCheck.provider((Provider) summaryCtaInteractorProvider);
      this.accountSentenceInteractorProvider = AccountSentenceInteractor_Factory.create(speakSummaryComponent.provideFeatureKnobUseCaseProvider, speakSummaryComponent.provideAccountRepositoryProvider, speakSummaryComponent.provideSentenceRepositoryProvider);
      this.bindAccountSentenceUseCaseProvider = DoubleCheck.provider((Provider) accountSentenceInteractorProvider);
      // Receives eight providers. The thread executor, post-execution thread, event tracker and
      // feature knob inputs are parent adapters that ask MainSubComponent again on each get.
      this.speakSummaryPresenterProvider = SpeakSummaryPresenter_Factory.create(bindSpeakContentProviderUseCaseProvider, speakSummaryComponent.bindXPReferenceInteractorProvider, bindSummaryCtaUseCaseProvider, speakSummaryComponent.provideFeatureKnobUseCaseProvider, bindAccountSentenceUseCaseProvider, speakSummaryComponent.provideEventTrackerProvider, speakSummaryComponent.provideThreadExecutorProvider, speakSummaryComponent.providePostExecutionThreadProvider);
      // Cached per child graph: repeated injections through this child give one presenter, stored
      // under the SpeakSummaryContract.ActionListener interface that the fragment expects.
      this.speakSummaryPresenterProvider2 = DoubleCheck.provider((Provider) speakSummaryPresenterProvider);
    }

    /**
     * Injecting two fragments through the same child instance gives both the same presenter
     * object.
     */
    @Override
    public void inject(SpeakSummaryFragment speakSummaryFragment) {
      injectSpeakSummaryFragment(speakSummaryFragment);
    }

    /**
     * The first get on the wrapper runs the presenter factory; later gets return the stored
     * instance. Returns the fragment it was given.
     */
    private SpeakSummaryFragment injectSpeakSummaryFragment(SpeakSummaryFragment instance) {
      SpeakSummaryFragment_MembersInjector.injectPresenter(instance, speakSummaryPresenterProvider2.get());
      return instance;
    }
  }
}
