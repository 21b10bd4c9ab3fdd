/*
 * Builds the object graph for the watch-end screen and injects it into WatchEndActivity and its
 * three fragments. Upstream dependencies are pulled from a MainSubComponent through small Provider
 * adapters that reject null. Interactors and presenters are made by factory providers and wrapped
 * with DoubleCheck, so each is created lazily once per component instance and then reused. The
 * three fragment subcomponents are inner classes that read the outer component's provider fields,
 * so every fragment shares the same cached use cases as the activity. The Builder must receive
 * both a MainSubComponent and a WatchEndActivity before build is called.
 */
package com.galteren.android.player.module.dagger.wls.watchend;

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
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndInteractor;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndInteractor_Factory;
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase;
import com.galteren.android.player.module.wls.watchend.WatchEndActivity;
import com.galteren.android.player.module.wls.watchend.WatchEndActivity_MembersInjector;
import com.galteren.android.player.module.wls.watchend.WatchEndContract;
import com.galteren.android.player.module.wls.watchend.WatchEndPresenter;
import com.galteren.android.player.module.wls.watchend.WatchEndPresenter_Factory;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteContract;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment_MembersInjector;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompletePresenter;
import com.galteren.android.player.module.wls.watchend.complete.WatchCompletePresenter_Factory;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqContract;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment_MembersInjector;
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqPresenter_Factory;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteContract;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment_MembersInjector;
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompletePresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWatchEndComponent implements WatchEndComponent {
  /**
   * Adapter providers such as this one do not cache; every get call asks MainSubComponent again,
   * so instance identity depends on how that component supplies the object.
   */
  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Unscoped factory: each get on it would build a fresh BaseActivityPresenter, which is why
   * injection goes through bindBasePresenterProvider instead.
   */
  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  /**
   * Caching wrapper over baseActivityPresenterProvider, typed as the contract interface the
   * activity's base class expects.
   */
  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<DialogRepository> provideDialogRepositoryProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  /**
   * Each Interactor provider below is an unscoped factory, and the matching bind...UseCaseProvider
   * wraps it in DoubleCheck so consumers of the use case share one instance.
   */
  private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

  private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

  private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

  private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

  private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

  private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

  private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

  private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

  private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

  /**
   * Built from the cached dialog-data, video-settings and affiliated-class use cases, so it sees
   * the same instances those providers hand out elsewhere.
   */
  private Provider<ComprehensionQuizSettingsInteractor>
      comprehensionQuizSettingsInteractorProvider;

  private Provider<ComprehensionQuizSettingsUseCase> bindComprehensionQuizSettingsUseCaseProvider;

  private Provider<WatchEndInteractor> watchEndInteractorProvider;

  private Provider<WatchEndUseCase> bindWatchEndUseCaseProvider;

  private Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

  private Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

  private Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

  private Provider<PaywallRepository> providePaywallRepositoryProvider;

  private Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

  private Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

  private Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

  /**
   * Raw factory for the activity presenter; only read through bindWatchEndPresenterProvider.
   */
  private Provider<WatchEndPresenter> watchEndPresenterProvider;

  /**
   * Cached presenter provider; repeated inject calls on one component hand the activity the same
   * presenter.
   */
  private Provider<WatchEndContract.ActionListener> bindWatchEndPresenterProvider;

  /**
   * Read only by WatchCompleteFragmentComponentImpl, which builds the XP reference chain from it.
   */
  private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

  /**
   * Reached only through Builder.build, which has already verified both arguments are set.
   */
  private DaggerWatchEndComponent(MainSubComponent mainSubComponentParam, WatchEndActivity watchEndActivityParam) {
    initialize(mainSubComponentParam, watchEndActivityParam);
  }

  /**
   * Entry point for callers; returns a fresh Builder with neither required value set.
   */
  public static WatchEndComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the Provider references it is passed at create time, so
   * every provider must be assigned before the line that hands it to a factory, otherwise the
   * factory would hold null and fail on first get. The raw casts let a provider of a concrete
   * interactor or presenter stand in for a provider of the interface it is bound to, which is what
   * the unchecked and rawtypes suppression covers.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final MainSubComponent mainSubComponentParam, final WatchEndActivity watchEndActivityParam) {
    // These three adapters feed BaseActivityPresenter; the thread providers are also reused by
    // later interactors and presenters.
    this.provideAuthorizationRecoveryProvider = new InvalidAuthorizationHandlingUseCaseSource(mainSubComponentParam);
    this.provideThreadExecutorProvider = new ThreadExecutorProviderSource(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new PostExecutionThreadSource(mainSubComponentParam);
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // DoubleCheck memoizes with double-checked locking, so the first get builds the presenter and
    // later calls return that same object.
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    this.provideDialogRepositoryProvider = new DialogRepositorySource(mainSubComponentParam);
    this.provideAccountRepositoryProvider = new AccountRepositorySource(mainSubComponentParam);
    // The account repository adapter is shared by five interactors here: dialog data, affiliated
    // class, account preference, dialog of the day and dialog paywall.
    this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
    this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
    this.provideFeatureKnobUseCaseProvider = new FeatureKnobUseCaseSource(mainSubComponentParam);
    this.provideAffiliatedClassRepositoryProvider = new AffiliatedClassRepositorySource(mainSubComponentParam);
    // Must precede the video-settings and quiz-settings factories, which both take the cached
    // affiliated-class use case.
    this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
    this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
    this.provideAccountPreferenceRepositoryProvider = new AccountPreferenceRepositorySource(mainSubComponentParam);
    this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
    this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
    // Takes the cached affiliated-class and account-preference use cases, so
    // VideoSettingsInteractor and ComprehensionQuizSettingsInteractor end up holding one shared
    // AffiliatedClassInteractor rather than two.
    this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(provideFeatureKnobUseCaseProvider, bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, provideThreadExecutorProvider);
    this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
    // Depends on three cached use cases; for example, getting this interactor first triggers
    // creation of the dialog-data, video-settings and affiliated-class interactors, each only
    // once.
    this.comprehensionQuizSettingsInteractorProvider = ComprehensionQuizSettingsInteractor_Factory.create(bindDialogDataProviderUseCaseProvider, bindVideoSettingsUseCaseProvider, bindAffiliatedClassUseCaseProvider);
    this.bindComprehensionQuizSettingsUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizSettingsInteractorProvider);
    // The watch-end use case depends only on comprehension-quiz settings.
    this.watchEndInteractorProvider = WatchEndInteractor_Factory.create(bindComprehensionQuizSettingsUseCaseProvider);
    this.bindWatchEndUseCaseProvider = DoubleCheck.provider((Provider) watchEndInteractorProvider);
    this.provideTrackSelectorRepositoryProvider = new TrackSelectorRepositorySource(mainSubComponentParam);
    // Dialog-of-the-day needs the track selector repository, so that adapter is set just above.
    this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
    this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
    this.providePaywallRepositoryProvider = new PaywallRepositorySource(mainSubComponentParam);
    this.provideContentFacetRepositoryProvider = new AccountContentRepositorySource(mainSubComponentParam);
    // The paywall interactor has the widest set of inputs: the cached dialog-of-the-day use case
    // plus six adapter or thread providers.
    this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
    this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
    // The activity presenter combines the watch-end and dialog-paywall use cases with both thread
    // providers.
    this.watchEndPresenterProvider = WatchEndPresenter_Factory.create(bindWatchEndUseCaseProvider, bindDialogPaywallUseCaseProvider, providePostExecutionThreadProvider, provideThreadExecutorProvider);
    this.bindWatchEndPresenterProvider = DoubleCheck.provider((Provider) watchEndPresenterProvider);
    // Assigned last because only the WatchComplete fragment subcomponent reads it, and that
    // subcomponent can only be created after the constructor has finished initialize.
    this.provideReferenceRepositoryProvider = new ReferenceRepositorySource(mainSubComponentParam);
  }

  /**
   * Each call builds a new subcomponent with its own cached fragment presenter, while the use
   * cases it draws from the outer component stay shared.
   */
  @Override
  public WatchCompleteFragmentComponent watchCompleteFragmentComponent() {
    return new WatchCompleteFragmentComponentImpl();
  }

  /**
   * New instance per call; its presenter is cached only within that instance.
   */
  @Override
  public WatchIncompleteFragmentComponent watchIncompleteFragmentComponent() {
    return new WatchIncompleteFragmentComponentImpl();
  }

  /**
   * New instance per call, like the other fragment subcomponent methods.
   */
  @Override
  public WatchWithCqFragmentComponent watchWithCqFragmentComponent() {
    return new WatchWithCqFragmentComponentImpl();
  }

  @Override
  public void inject(WatchEndActivity watchEndActivity) {
    injectWatchEndActivity(watchEndActivity);
  }

  /**
   * Sets the base presenter first and then the screen presenter; both come from cached providers,
   * so the first inject triggers construction of the whole chain each presenter needs and later
   * injects reuse it.
   */
  private WatchEndActivity injectWatchEndActivity(WatchEndActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    WatchEndActivity_MembersInjector.injectPresenter(instance, bindWatchEndPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required values; setters reject null at once, and build rejects a value that
   * was never set.
   */
  private static final class Builder implements WatchEndComponent.Builder {
    private MainSubComponent mainSubComponent;

    private WatchEndActivity watchEndActivity;

    private Builder() {
    }

    @Override
    public WatchEndComponent build() {
      // checkBuilderRequirement fails with an exception naming the missing class if its setter was
      // never called.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(watchEndActivity, WatchEndActivity.class);
      return new DaggerWatchEndComponent(mainSubComponent, watchEndActivity);
    }

    @Override
    public Builder mainSubComponent(MainSubComponent component) {
      // Null is refused here rather than later, so a bad argument fails at the setter call instead
      // of inside build.
      this.mainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder watchEndActivity(WatchEndActivity watchEndActivity) {
      this.watchEndActivity = Preconditions.checkNotNull(watchEndActivity);
      return this;
    }
  }

  /**
   * Each adapter below forwards get to one MainSubComponent method and throws NullPointerException
   * if it returns null; this one feeds only the XP reference interactor in the WatchComplete
   * fragment subcomponent.
   */
  private static final class ReferenceRepositorySource implements Provider<ReferenceRepository> {
    private final MainSubComponent mainSubComponent;

    ReferenceRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ReferenceRepository get() {
      // Called again on every get, since this adapter keeps no copy of the result.
      ReferenceRepository provided = mainSubComponent.provideReferenceRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Forwards to provideContentFacetRepository, whose name differs from the
   * AccountContentRepository type it returns; the dialog paywall interactor is its only consumer
   * here.
   */
  private static final class AccountContentRepositorySource implements Provider<AccountContentRepository> {
    private final MainSubComponent mainSubComponent;

    AccountContentRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountContentRepository get() {
      AccountContentRepository provided = mainSubComponent.provideContentFacetRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed only by the dialog paywall interactor.
   */
  private static final class PaywallRepositorySource implements Provider<PaywallRepository> {
    private final MainSubComponent mainSubComponent;

    PaywallRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PaywallRepository get() {
      PaywallRepository provided = mainSubComponent.providePaywallRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed by the dialog-of-the-day and dialog paywall interactors.
   */
  private static final class TrackSelectorRepositorySource implements Provider<TrackSelectorRepository> {
    private final MainSubComponent mainSubComponent;

    TrackSelectorRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public TrackSelectorRepository get() {
      TrackSelectorRepository provided = mainSubComponent.provideTrackSelectorRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed only by the account preference interactor.
   */
  private static final class AccountPreferenceRepositorySource implements Provider<AccountPreferenceRepository> {
    private final MainSubComponent mainSubComponent;

    AccountPreferenceRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountPreferenceRepository get() {
      AccountPreferenceRepository provided = mainSubComponent.provideAccountPreferenceRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed only by the affiliated class interactor.
   */
  private static final class AffiliatedClassRepositorySource implements Provider<AffiliatedClassRepository> {
    private final MainSubComponent mainSubComponent;

    AffiliatedClassRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AffiliatedClassRepository get() {
      AffiliatedClassRepository provided = mainSubComponent.provideAffiliatedClassRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed by the video settings interactor, the dialog paywall interactor and the WatchComplete
   * presenter; without caching here, each consumer gets whatever MainSubComponent returns at that
   * moment.
   */
  private static final class FeatureKnobUseCaseSource implements Provider<FeatureKnobUseCase> {
    private final MainSubComponent mainSubComponent;

    FeatureKnobUseCaseSource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public FeatureKnobUseCase get() {
      FeatureKnobUseCase provided = mainSubComponent.provideFeatureKnobUseCase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed by five interactors, so a null return from MainSubComponent breaks construction of
   * most of this graph.
   */
  private static final class AccountRepositorySource implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    AccountRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountRepository get() {
      AccountRepository provided = mainSubComponent.provideAccountRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed by the dialog data provider and dialog-of-the-day interactors.
   */
  private static final class DialogRepositorySource implements Provider<DialogRepository> {
    private final MainSubComponent mainSubComponent;

    DialogRepositorySource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogRepository get() {
      DialogRepository provided = mainSubComponent.provideDialogRepository();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed by the base, watch-end and WatchComplete presenters.
   */
  private static final class PostExecutionThreadSource implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    PostExecutionThreadSource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PostExecutionThread get() {
      PostExecutionThread provided = mainSubComponent.providePostExecutionThread();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed by the base presenter, video settings and dialog paywall interactors, and the
   * watch-end and WatchComplete presenters.
   */
  private static final class ThreadExecutorProviderSource implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    ThreadExecutorProviderSource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ThreadExecutorProvider get() {
      ThreadExecutorProvider provided = mainSubComponent.provideThreadExecutorProvider();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Consumed only by BaseActivityPresenter; the adapter name follows the type, while the
   * MainSubComponent method is provideAuthorizationRecovery.
   */
  private static final class InvalidAuthorizationHandlingUseCaseSource implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    InvalidAuthorizationHandlingUseCaseSource(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      InvalidAuthorizationHandlingUseCase provided = mainSubComponent.provideAuthorizationRecovery();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Non-static inner class, so its constructor can read the outer component's provider fields; the
   * XP reference chain it builds is cached per subcomponent instance, not per outer component.
   */
  private final class WatchCompleteFragmentComponentImpl implements WatchCompleteFragmentComponent {
    private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    private Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    private Provider<WatchCompletePresenter> watchCompletePresenterProvider;

    private Provider<WatchCompleteContract.ActionListener> bindWatchCompleteActionListenerProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private WatchCompleteFragmentComponentImpl() {

      // Uses the outer component's reference repository adapter, which initialize has already
      // assigned.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      // Mixes the locally cached XP reference use case with outer thread and feature-knob
      // providers.
      this.watchCompletePresenterProvider = WatchCompletePresenter_Factory.create(bindXpReferenceUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideFeatureKnobUseCaseProvider);
      // Repeated injections through this subcomponent instance get the same
      // WatchCompletePresenter.
      this.bindWatchCompleteActionListenerProvider = DoubleCheck.provider((Provider) watchCompletePresenterProvider);

    }

    @Override
    public void inject(WatchCompleteFragment watchCompleteFragment) {
      injectWatchCompleteFragment(watchCompleteFragment);
    }

    /**
     * Calling get here builds the XP reference interactor and presenter on first use.
     */
    private WatchCompleteFragment injectWatchCompleteFragment(WatchCompleteFragment instance) {
      WatchCompleteFragment_MembersInjector.injectPresenter(instance, bindWatchCompleteActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * The incomplete-watch presenter factory takes no dependencies, so this subcomponent uses
   * nothing from the outer graph.
   */
  private final class WatchIncompleteFragmentComponentImpl implements WatchIncompleteFragmentComponent {
    private Provider<WatchIncompleteContract.ActionListener> bindWatchIncompleteActionListenerProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private WatchIncompleteFragmentComponentImpl() {

      // Cached per subcomponent instance, so two fragments injected through one instance share a
      // presenter.
      this.bindWatchIncompleteActionListenerProvider = DoubleCheck.provider((Provider) WatchIncompletePresenter_Factory.create());

    }

    @Override
    public void inject(WatchIncompleteFragment watchIncompleteFragment) {
      injectWatchIncompleteFragment(watchIncompleteFragment);
    }

    /**
     * First get builds the presenter; later injects through the same instance reuse it.
     */
    private WatchIncompleteFragment injectWatchIncompleteFragment(WatchIncompleteFragment instance) {
      WatchIncompleteFragment_MembersInjector.injectPresenter(instance, bindWatchIncompleteActionListenerProvider.get());
      return instance;
    }
  }

  /**
   * Like the incomplete-watch subcomponent, its presenter factory takes no dependencies.
   */
  private final class WatchWithCqFragmentComponentImpl implements WatchWithCqFragmentComponent {
    private Provider<WatchWithCqContract.ActionListener> bindWatchWithCqActionListenerProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private WatchWithCqFragmentComponentImpl() {

      // Cached per subcomponent instance, as with the other fragment presenters.
      this.bindWatchWithCqActionListenerProvider = DoubleCheck.provider((Provider) WatchWithCqPresenter_Factory.create());

    }

    @Override
    public void inject(WatchWithCqFragment watchWithCqFragment) {
      injectWatchWithCqFragment(watchWithCqFragment);
    }

    /**
     * First get builds the presenter; later injects through this instance receive the same object.
     */
    private WatchWithCqFragment injectWatchWithCqFragment(WatchWithCqFragment instance) {
      WatchWithCqFragment_MembersInjector.injectPresenter(instance, bindWatchWithCqActionListenerProvider.get());
      return instance;
    }
  }
}
