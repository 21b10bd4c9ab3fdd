/*
 * Builds and wires the object graph for the video screen: a VideoActivity plus the presenters of
 * its detail, activities and settings fragments. A Builder takes the parent MainSubComponent and
 * the activity. initialize() then turns every dependency into a Provider, either a thin adapter
 * that asks the parent on each call or a factory built over other providers. Use-case and
 * presenter providers are wrapped in DoubleCheck, so each is built at most once per component and
 * then shared by the activity and by every child component made from it. The three nested child
 * components add their own cached presenters on top of the parent's fields and inject them into
 * their fragments.
 */
package com.galteren.android.player.module.dagger.video;

import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.content.ContentFacetInteractor;
import com.galteren.android.core.lib.domain.content.ContentFacetInteractor_Factory;
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor;
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor_Factory;
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor_Factory;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.monitoring.marketing.AdjustMarketingTracker;
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor;
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor_Factory;
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase;
import com.galteren.android.player.module.domain.cache.AssetCachingInteractor;
import com.galteren.android.player.module.domain.cache.AssetCachingInteractor_Factory;
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor_Factory;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor_Factory;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.video.VideoActivitiesInteractor;
import com.galteren.android.player.module.domain.video.VideoActivitiesInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase;
import com.galteren.android.player.module.domain.video.VideoDetailInteractor;
import com.galteren.android.player.module.domain.video.VideoDetailInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoDetailUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.video.VideoActivity;
import com.galteren.android.player.module.video.VideoActivityContract;
import com.galteren.android.player.module.video.VideoActivityPresenter;
import com.galteren.android.player.module.video.VideoActivityPresenter_Factory;
import com.galteren.android.player.module.video.VideoActivity_MembersInjector;
import com.galteren.android.player.module.video.activities.VideoActivitiesContract;
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment;
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment_MembersInjector;
import com.galteren.android.player.module.video.activities.VideoActivitiesPresenter;
import com.galteren.android.player.module.video.activities.VideoActivitiesPresenter_Factory;
import com.galteren.android.player.module.video.detail.VideoDetailContract;
import com.galteren.android.player.module.video.detail.VideoDetailFragment;
import com.galteren.android.player.module.video.detail.VideoDetailFragment_MembersInjector;
import com.galteren.android.player.module.video.detail.VideoDetailPresenter;
import com.galteren.android.player.module.video.detail.VideoDetailPresenter_Factory;
import com.galteren.android.player.module.video.settings.VideoSettingsContract;
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment;
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment_MembersInjector;
import com.galteren.android.player.module.video.settings.VideoSettingsPresenter;
import com.galteren.android.player.module.video.settings.VideoSettingsPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. The nested child components read these private fields
 * directly, which Java allows for nested classes, instead of going through accessor methods.
 */
public final class DaggerVideoActivityComponent implements VideoActivityComponent {
  private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

  /**
   * Cached view of baseActivityPresenterProvider, typed as the contract's listener.
   * injectVideoActivity reads this one, so repeated get() calls yield a single
   * BaseActivityPresenter.
   */
  private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

  private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<DialogRepository> provideDialogRepositoryProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

  private Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

  private Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

  private Provider<PaywallRepository> providePaywallRepositoryProvider;

  private Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

  private Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

  private Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

  private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

  private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

  /**
   * Supplies the VideoActivity itself as the Context for the asset caching, video quality,
   * feedback and app preference interactors.
   */
  private Provider<Context> bindContextProvider;

  private Provider<AssetCachingInteractor> assetCachingInteractorProvider;

  private Provider<AssetCachingUseCase> bindAssetCachingUseCaseProvider;

  private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

  private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

  private Provider<XPReferenceUseCase> bindXPReferenceInteractorProvider;

  private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

  private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

  private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

  private Provider<SentenceRepository> provideSentenceRepositoryProvider;

  private Provider<AccountSentenceInteractor> accountSentenceInteractorProvider;

  private Provider<AccountSentenceUseCase> bindAccountSentenceUseCaseProvider;

  private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

  private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

  private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

  private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

  private Provider<VideoQualityInteractor> videoQualityInteractorProvider;

  private Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

  private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

  private Provider<LessonRepository> provideLessonRepositoryProvider;

  private Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

  private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

  private Provider<GoLiveInteractor> goLiveInteractorProvider;

  private Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

  private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

  /**
   * Uncached presenter factory. Only its DoubleCheck wrapper below is ever read, so nothing asks
   * this field for a presenter directly.
   */
  private Provider<VideoActivityPresenter> videoActivityPresenterProvider;

  private Provider<VideoActivityContract.ActionListener> bindVideoActivityPresenterProvider;

  private Provider<ContentFacetInteractor> contentFacetInteractorProvider;

  private Provider<ContentFacetUseCase> bindContentFacetUseCaseProvider;

  private Provider<GooglePlaySubscriptionAccountInteractor> googlePlaySubscriptionAccountInteractorProvider;

  private Provider<SubscriptionAccountUseCase> bindGooglePlaySubscriptionAccountUseCaseProvider;

  private Provider<WordRepository> provideWordRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

  private Provider<DialogLastActivityRepository> provideDialogLastActivityRepositoryProvider;

  /**
   * Plain wrapper around the activity given to the builder. It is assigned inside the same
   * expression that sets bindContextProvider, and is later wrapped a second time for the view
   * binding.
   */
  private Provider<VideoActivity> videoDetailActivityProvider;

  /**
   * Serves the same activity typed as the contract's View. Only the activities child component
   * asks for it.
   */
  private Provider<VideoActivityContract.View> bindVideoActivityViewProvider;

  private Provider<EventSystem> provideEventSystemProvider;

  private Provider<GoalRepository> provideGoalRepositoryProvider;

  private Provider<MyVideosRepository> provideMyVideosRepositoryProvider;

  private Provider<FeedbackInteractor> feedbackInteractorProvider;

  private Provider<FeedbackUseCase> bindFeedbackUseCaseProvider;

  private Provider<AdjustMarketingTracker> provideMarketingTrackerProvider;

  /**
   * Self-reference handed to each child component so the child can reach this component's provider
   * fields.
   */
  private final DaggerVideoActivityComponent videoActivityComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already made sure both
   * arguments are non-null.
   */
  private DaggerVideoActivityComponent(MainSubComponent mainSubComponentParam,
      VideoActivity videoDetailActivityParam) {
    initialize(mainSubComponentParam, videoDetailActivityParam);

  }

  /**
   * Entry point: callers must set both mainSubComponent and videoDetailActivity before build(), or
   * build() throws.
   */
  public static VideoActivityComponent.Builder builder() {
    return new DaggerVideoActivityComponent.Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create call and each DoubleCheck
   * wrapper captures a field's value at the moment it runs, so a provider must be assigned before
   * any line that passes it on. Otherwise a null would be captured and would only fail on the
   * first get(). No get() is called here, so nothing beyond these provider objects exists until
   * injection.
   */
  private void initialize(final MainSubComponent mainSubComponentParam,
      final VideoActivity videoDetailActivityParam) {
    // Parent-backed adapters keep no cache of their own. What they return lives as long as the
    // parent decides, and each get() goes back to MainSubComponent.
    this.provideAuthorizationRecoveryProvider = new AuthorizationRecoveryFactory(mainSubComponentParam);
    this.provideThreadExecutorProvider = new ThreadExecutorFactory(mainSubComponentParam);
    this.providePostExecutionThreadProvider = new PostExecutionThreadFactory(mainSubComponentParam);
    this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
    // DoubleCheck memoizes: the first get() runs the factory and every later call returns the same
    // presenter. The raw Provider cast lets the presenter provider stand for its ActionListener
    // interface. Generics are erased, so this relies on the presenter actually implementing that
    // interface.
    this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
    this.provideDialogRepositoryProvider = new DialogRepositoryFactory(mainSubComponentParam);
    this.provideAccountRepositoryProvider = new AccountRepositoryFactory(mainSubComponentParam);
    this.provideTrackSelectorRepositoryProvider = new TrackSelectorRepositoryFactory(mainSubComponentParam);
    // The dialog-of-the-day use case feeds only the paywall interactor, so both lines must run
    // before the paywall create call below.
    this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
    this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
    this.provideFeatureKnobUseCaseProvider = new FeatureKnobUseCaseFactory(mainSubComponentParam);
    this.providePaywallRepositoryProvider = new PaywallRepositoryFactory(mainSubComponentParam);
    this.provideContentFacetRepositoryProvider = new ContentFacetRepositoryFactory(mainSubComponentParam);
    // Takes seven providers: the cached dialog-of-the-day use case, four parent repositories,
    // FeatureKnob and the thread executor. The uncached parent bindings are resolved afresh each
    // time this factory is asked.
    this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
    this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
    this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
    // Dialog data is one of the most reused use cases here. GoLive, the activity presenter and all
    // three children read it, and all of them share this single cached instance.
    this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
    // One expression both stores the raw activity provider in videoDetailActivityProvider and
    // wraps it as the Context. The view binding at the end of initialize depends on this
    // assignment having already happened.
    this.bindContextProvider = DoubleCheck.provider((Provider) (videoDetailActivityProvider = InstanceFactory.create(videoDetailActivityParam)));
    this.assetCachingInteractorProvider = AssetCachingInteractor_Factory.create(bindContextProvider);
    // The asset caching use case depends only on the Context, so it is cached once per activity
    // component.
    this.bindAssetCachingUseCaseProvider = DoubleCheck.provider((Provider) assetCachingInteractorProvider);
    this.provideReferenceRepositoryProvider = new ReferenceRepositoryFactory(mainSubComponentParam);
    this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
    // Typed as the XP reference use case. The lesson-eligibility interactor and the activity
    // presenter both receive this one cached instance.
    this.bindXPReferenceInteractorProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
    this.provideAffiliatedClassRepositoryProvider = new AffiliatedClassRepositoryFactory(mainSubComponentParam);
    this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
    // The affiliated-class use case is read by video settings, the activity presenter and the
    // comprehension quiz settings interactor in the activities child.
    this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
    this.provideSentenceRepositoryProvider = new SentenceRepositoryFactory(mainSubComponentParam);
    this.accountSentenceInteractorProvider = AccountSentenceInteractor_Factory.create(provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, provideSentenceRepositoryProvider);
    // The sentence use case combines FeatureKnob, the account repository and the sentence
    // repository, and only the activity presenter consumes it.
    this.bindAccountSentenceUseCaseProvider = DoubleCheck.provider((Provider) accountSentenceInteractorProvider);
    this.provideAccountPreferenceRepositoryProvider = new AccountPreferenceRepositoryFactory(mainSubComponentParam);
    this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
    // The account preference use case must be cached before video settings is created; the
    // daily-goal interactor in the activities child reads it too.
    this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
    // Depends on the cached affiliated-class and account-preference use cases, so both must
    // already be assigned. The resulting settings use case is shared by video quality, the
    // subscription account interactor, and the activities and settings children.
    this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(provideFeatureKnobUseCaseProvider, bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, provideThreadExecutorProvider);
    this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
    // Video quality chains through the settings use case, so its first resolution can build
    // VideoSettingsInteractor as well, once per component.
    this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(bindContextProvider, provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);
    this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);
    this.provideTutorSessionRepositoryProvider = new TutorSessionRepositoryFactory(mainSubComponentParam);
    this.provideLessonRepositoryProvider = new LessonRepositoryFactory(mainSubComponentParam);
    // Lesson eligibility takes the cached XP reference use case, so an XP reference built for the
    // presenter is the same one eligibility sees.
    this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(provideLessonRepositoryProvider, provideAccountRepositoryProvider, provideFeatureKnobUseCaseProvider, bindXPReferenceInteractorProvider);
    this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
    // Chains through two cached use cases, dialog data and lesson eligibility. A single resolution
    // here can therefore build eligibility and XP reference first, each only once for this
    // component.
    this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(provideTutorSessionRepositoryProvider, provideAccountRepositoryProvider, bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, provideFeatureKnobUseCaseProvider);
    this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
    this.provideProgressEventUseCaseProvider = new ProgressEventUseCaseFactory(mainSubComponentParam);
    // The activity presenter takes twelve providers. Any use case it pulls through these
    // DoubleCheck wrappers stays cached on this component. For example, when the detail child
    // later asks for GoLive, it gets the very instance the presenter holds.
    this.videoActivityPresenterProvider = VideoActivityPresenter_Factory.create(bindDialogPaywallUseCaseProvider, bindDialogDataProviderUseCaseProvider, bindAssetCachingUseCaseProvider, bindXPReferenceInteractorProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, bindAffiliatedClassUseCaseProvider, bindAccountSentenceUseCaseProvider, bindVideoQualityUseCaseProvider, bindGoLiveUseCaseProvider, provideProgressEventUseCaseProvider);
    // Read by injectVideoActivity. Because it is cached, every inject through this component
    // returns the same presenter object.
    this.bindVideoActivityPresenterProvider = DoubleCheck.provider((Provider) videoActivityPresenterProvider);
    // The activity presenter does not use this binding or the subscription account binding below.
    // They are prepared for the detail child, which reads the fields directly.
    this.contentFacetInteractorProvider = ContentFacetInteractor_Factory.create(provideAccountRepositoryProvider, provideContentFacetRepositoryProvider);
    this.bindContentFacetUseCaseProvider = DoubleCheck.provider((Provider) contentFacetInteractorProvider);
    // The subscription account interactor takes the shared settings use case, so it must come
    // after the settings wrapper is assigned.
    this.googlePlaySubscriptionAccountInteractorProvider = GooglePlaySubscriptionAccountInteractor_Factory.create(bindVideoSettingsUseCaseProvider, provideAccountRepositoryProvider);
    this.bindGooglePlaySubscriptionAccountUseCaseProvider = DoubleCheck.provider((Provider) googlePlaySubscriptionAccountInteractorProvider);
    // The repositories from here on are consumed only by the child components. Word, dialog line,
    // dialog progress and last-activity go to the activities interactor; goal goes to feedback and
    // daily goal; my-videos goes to feedback; the event system and marketing tracker go to the
    // activities presenter.
    this.provideWordRepositoryProvider = new WordRepositoryFactory(mainSubComponentParam);
    this.provideDialogLineRepositoryProvider = new DialogLineRepositoryFactory(mainSubComponentParam);
    this.provideDialogProgressRepositoryProvider = new DialogProgressRepositoryFactory(mainSubComponentParam);
    this.provideDialogLastActivityRepositoryProvider = new DialogLastActivityRepositoryFactory(mainSubComponentParam);
    this.provideEventSystemProvider = new EventSystemFactory(mainSubComponentParam);
    this.provideGoalRepositoryProvider = new GoalRepositoryFactory(mainSubComponentParam);
    this.provideMyVideosRepositoryProvider = new MyVideosRepositoryFactory(mainSubComponentParam);
    // Feedback takes six providers, including the activity as Context. The activities presenter
    // receives it through the cached wrapper on the next line.
    this.feedbackInteractorProvider = FeedbackInteractor_Factory.create(provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideTutorSessionRepositoryProvider, provideMyVideosRepositoryProvider, provideFeatureKnobUseCaseProvider, bindContextProvider);
    this.bindFeedbackUseCaseProvider = DoubleCheck.provider((Provider) feedbackInteractorProvider);
    this.provideMarketingTrackerProvider = new MarketingTrackerFactory(mainSubComponentParam);
    // A second DoubleCheck over the same activity provider, returning the same activity as
    // bindContextProvider but typed as the contract View. It has to follow the Context line,
    // because videoDetailActivityProvider is null until that expression runs.
    this.bindVideoActivityViewProvider = DoubleCheck.provider((Provider) videoDetailActivityProvider);
  }

  @Override
  public void inject(VideoActivity activity) {
    // Delegates so the injection steps live in one private method.
    injectVideoActivity(activity);
  }

  @Override
  public VideoDetailComponent videoDetailComponent() {
    return new VideoDetailComponentImpl(videoActivityComponent);
  }

  @Override
  public VideoActivitiesComponent videoActivitiesComponent() {
    return new VideoActivitiesComponentImpl(videoActivityComponent);
  }

  @Override
  public VideoSettingsComponent videoSettingsComponent() {
    return new VideoSettingsComponentImpl(videoActivityComponent);
  }

  /**
   * Injects the base presenter first, then the video presenter. Both come from DoubleCheck
   * wrappers, so injecting a second VideoActivity through this same component would hand it the
   * same two presenter instances.
   */
  private VideoActivity injectVideoActivity(VideoActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
    VideoActivity_MembersInjector.injectPresenter(instance, bindVideoActivityPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() rejects any
   * input that was never set.
   */
  private static final class Builder implements VideoActivityComponent.Builder {
    private MainSubComponent mainSubComponent;

    private VideoActivity videoDetailActivity;

    @Override
    public DaggerVideoActivityComponent.Builder mainSubComponent(MainSubComponent mainSubComponent) {
      // checkNotNull throws immediately on null, so a bad argument surfaces at the setter rather
      // than later in build().
      this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
      return this;
    }

    @Override
    public DaggerVideoActivityComponent.Builder videoDetailActivity(
        VideoActivity videoDetailActivity) {
      this.videoDetailActivity = Preconditions.checkNotNull(videoDetailActivity);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * calling build() after only mainSubComponent(...) fails on VideoActivity, and no component is
     * created.
     */
    @Override
    public VideoActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      Preconditions.checkBuilderRequirement(videoDetailActivity, VideoActivity.class);
      return new DaggerVideoActivityComponent(mainSubComponent, videoDetailActivity);
    }
  }

  /**
   * Adapter over the parent. Every get() calls the parent method again, and
   * checkNotNullFromComponent throws a NullPointerException if the parent returns null. Only the
   * base activity presenter consumes it.
   */
  private static final class AuthorizationRecoveryFactory implements Provider<InvalidAuthorizationHandlingUseCase> {
    private final MainSubComponent mainSubComponent;

    AuthorizationRecoveryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public InvalidAuthorizationHandlingUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
    }
  }

  /**
   * Passed to the base presenter, the paywall, settings and daily-goal interactors, the activities
   * interactor and every presenter factory here and in the children.
   */
  private static final class ThreadExecutorFactory implements Provider<ThreadExecutorProvider> {
    private final MainSubComponent mainSubComponent;

    ThreadExecutorFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ThreadExecutorProvider get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
    }
  }

  /**
   * Consumed only by the presenter factories: the base, video activity, detail, activities and
   * settings presenters.
   */
  private static final class PostExecutionThreadFactory implements Provider<PostExecutionThread> {
    private final MainSubComponent mainSubComponent;

    PostExecutionThreadFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
    }
  }

  /**
   * Feeds the dialog-of-the-day and dialog data provider interactors.
   */
  private static final class DialogRepositoryFactory implements Provider<DialogRepository> {
    private final MainSubComponent mainSubComponent;

    DialogRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository());
    }
  }

  /**
   * Passed to interactors in this component and in the detail and activities children. Each
   * resolution asks the parent again rather than reusing a local copy.
   */
  private static final class AccountRepositoryFactory implements Provider<AccountRepository> {
    private final MainSubComponent mainSubComponent;

    AccountRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
    }
  }

  /**
   * Used by the dialog-of-the-day and paywall interactors.
   */
  private static final class TrackSelectorRepositoryFactory implements Provider<TrackSelectorRepository> {
    private final MainSubComponent mainSubComponent;

    TrackSelectorRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public TrackSelectorRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTrackSelectorRepository());
    }
  }

  /**
   * Never wrapped in DoubleCheck here, so each consumer's resolution calls the parent's
   * FeatureKnob method anew.
   */
  private static final class FeatureKnobUseCaseFactory implements Provider<FeatureKnobUseCase> {
    private final MainSubComponent mainSubComponent;

    FeatureKnobUseCaseFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public FeatureKnobUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase());
    }
  }

  /**
   * Only the paywall interactor reads this repository.
   */
  private static final class PaywallRepositoryFactory implements Provider<PaywallRepository> {
    private final MainSubComponent mainSubComponent;

    PaywallRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public PaywallRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.providePaywallRepository());
    }
  }

  /**
   * Returns an AccountContentRepository through the parent's content-facet method. The paywall and
   * content-facet interactors both use it.
   */
  private static final class ContentFacetRepositoryFactory implements Provider<AccountContentRepository> {
    private final MainSubComponent mainSubComponent;

    ContentFacetRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountContentRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideContentFacetRepository());
    }
  }

  /**
   * Sole input of the XP reference interactor.
   */
  private static final class ReferenceRepositoryFactory implements Provider<ReferenceRepository> {
    private final MainSubComponent mainSubComponent;

    ReferenceRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ReferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideReferenceRepository());
    }
  }

  /**
   * Feeds the affiliated-class interactor together with the account repository.
   */
  private static final class AffiliatedClassRepositoryFactory implements Provider<AffiliatedClassRepository> {
    private final MainSubComponent mainSubComponent;

    AffiliatedClassRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AffiliatedClassRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAffiliatedClassRepository());
    }
  }

  /**
   * Read only by the account sentence interactor.
   */
  private static final class SentenceRepositoryFactory implements Provider<SentenceRepository> {
    private final MainSubComponent mainSubComponent;

    SentenceRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public SentenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideSentenceRepository());
    }
  }

  /**
   * Read only by the account preference interactor.
   */
  private static final class AccountPreferenceRepositoryFactory implements Provider<AccountPreferenceRepository> {
    private final MainSubComponent mainSubComponent;

    AccountPreferenceRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AccountPreferenceRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountPreferenceRepository());
    }
  }

  /**
   * Shared by GoLive, feedback and the activities interactor.
   */
  private static final class TutorSessionRepositoryFactory implements Provider<TutorSessionRepository> {
    private final MainSubComponent mainSubComponent;

    TutorSessionRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public TutorSessionRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTutorSessionRepository());
    }
  }

  /**
   * Sole repository behind lesson eligibility.
   */
  private static final class LessonRepositoryFactory implements Provider<LessonRepository> {
    private final MainSubComponent mainSubComponent;

    LessonRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public LessonRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideLessonRepository());
    }
  }

  /**
   * Used by the activity presenter, the detail interactor and the activities interactor, each
   * resolving it from the parent.
   */
  private static final class ProgressEventUseCaseFactory implements Provider<ProgressEventUseCase> {
    private final MainSubComponent mainSubComponent;

    ProgressEventUseCaseFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public ProgressEventUseCase get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideProgressEventUseCase());
    }
  }

  /**
   * Consumed only by the activities interactor in the activities child.
   */
  private static final class WordRepositoryFactory implements Provider<WordRepository> {
    private final MainSubComponent mainSubComponent;

    WordRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public WordRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideWordRepository());
    }
  }

  /**
   * Consumed only by the activities interactor.
   */
  private static final class DialogLineRepositoryFactory implements Provider<DialogLineRepository> {
    private final MainSubComponent mainSubComponent;

    DialogLineRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogLineRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogLineRepository());
    }
  }

  /**
   * Consumed only by the activities interactor.
   */
  private static final class DialogProgressRepositoryFactory implements Provider<DialogProgressRepository> {
    private final MainSubComponent mainSubComponent;

    DialogProgressRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogProgressRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository());
    }
  }

  /**
   * Consumed only by the activities interactor.
   */
  private static final class DialogLastActivityRepositoryFactory implements Provider<DialogLastActivityRepository> {
    private final MainSubComponent mainSubComponent;

    DialogLastActivityRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public DialogLastActivityRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogLastActivityRepository());
    }
  }

  /**
   * Only the activities presenter receives the event system.
   */
  private static final class EventSystemFactory implements Provider<EventSystem> {
    private final MainSubComponent mainSubComponent;

    EventSystemFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public EventSystem get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideEventSystem());
    }
  }

  /**
   * Feeds feedback and the daily-goal interactor.
   */
  private static final class GoalRepositoryFactory implements Provider<GoalRepository> {
    private final MainSubComponent mainSubComponent;

    GoalRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public GoalRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideGoalRepository());
    }
  }

  /**
   * Read only by the feedback interactor.
   */
  private static final class MyVideosRepositoryFactory implements Provider<MyVideosRepository> {
    private final MainSubComponent mainSubComponent;

    MyVideosRepositoryFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public MyVideosRepository get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideMyVideosRepository());
    }
  }

  /**
   * Only the activities presenter receives this tracker.
   */
  private static final class MarketingTrackerFactory implements Provider<AdjustMarketingTracker> {
    private final MainSubComponent mainSubComponent;

    MarketingTrackerFactory(MainSubComponent mainSubComponent) {
      this.mainSubComponent = mainSubComponent;
    }

    @Override
    public AdjustMarketingTracker get() {
      return Preconditions.checkNotNullFromComponent(mainSubComponent.provideMarketingTracker());
    }
  }

  /**
   * Child for VideoDetailFragment. It adds a cached VideoDetail use case and presenter built from
   * the parent's fields, and each videoDetailComponent() call creates a new one with new caches.
   */
  private static final class VideoDetailComponentImpl implements VideoDetailComponent {
    private Provider<VideoDetailInteractor> videoDetailInteractorProvider;

    private Provider<VideoDetailUseCase> bindVideoDetailUseCaseProvider;

    private Provider<VideoDetailPresenter> videoDetailPresenterProvider;

    private Provider<VideoDetailContract.ActionListener> bindVideoDetailPresenterProvider;

    private final DaggerVideoActivityComponent videoActivityComponent;

    private final VideoDetailComponentImpl videoDetailComponentImpl = this;

    private VideoDetailComponentImpl(DaggerVideoActivityComponent videoActivityComponentParam) {
      // The parent must be assigned before initialize(), because every create call below reads its
      // fields.
      this.videoActivityComponent = videoActivityComponentParam;
      initialize();

    }

    private void initialize() {
      // Eight inputs, all taken from the parent, so content facet, subscription account, dialog
      // data, GoLive and lesson eligibility are the parent's shared cached instances. The parent
      // is already fully initialized, since children can only be obtained from a built component.
      this.videoDetailInteractorProvider = VideoDetailInteractor_Factory.create(videoActivityComponent.bindContentFacetUseCaseProvider, videoActivityComponent.bindGooglePlaySubscriptionAccountUseCaseProvider, videoActivityComponent.bindDialogDataProviderUseCaseProvider, videoActivityComponent.provideProgressEventUseCaseProvider, videoActivityComponent.provideFeatureKnobUseCaseProvider, videoActivityComponent.bindGoLiveUseCaseProvider, videoActivityComponent.bindLessonEligibilityUseCaseProvider, videoActivityComponent.provideAccountRepositoryProvider);
      this.bindVideoDetailUseCaseProvider = DoubleCheck.provider((Provider) videoDetailInteractorProvider);
      // The presenter takes this child's cached detail use case plus the parent's executor and
      // post-execution thread.
      this.videoDetailPresenterProvider = VideoDetailPresenter_Factory.create(bindVideoDetailUseCaseProvider, videoActivityComponent.provideThreadExecutorProvider, videoActivityComponent.providePostExecutionThreadProvider);
      this.bindVideoDetailPresenterProvider = DoubleCheck.provider((Provider) videoDetailPresenterProvider);
    }

    @Override
    public void inject(VideoDetailFragment fragment) {
      injectVideoDetailFragment(fragment);
    }

    private VideoDetailFragment injectVideoDetailFragment(VideoDetailFragment instance) {
      // Because the presenter provider is cached, a second fragment injected through the same
      // child receives the same presenter.
      VideoDetailFragment_MembersInjector.injectPresenter(instance, bindVideoDetailPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Child for VideoActivitiesFragment. It caches four use cases of its own and a presenter, and
   * also injects the parent's activity as the view.
   */
  private static final class VideoActivitiesComponentImpl implements VideoActivitiesComponent {
    private Provider<ComprehensionQuizSettingsInteractor> comprehensionQuizSettingsInteractorProvider;

    private Provider<ComprehensionQuizSettingsUseCase> bindComprehensionQuizSettingsUseCaseProvider;

    private Provider<VideoActivitiesInteractor> videoActivitiesInteractorProvider;

    private Provider<VideoActivitiesUseCase> bindVideoActivitiesUseCaseProvider;

    private Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    private Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    private Provider<AppPreferenceInteractor> appPreferenceInteractorProvider;

    private Provider<AppPreferenceUseCase> bindAppPreferenceUseCaseProvider;

    private Provider<VideoActivitiesPresenter> videoActivitiesPresenterProvider;

    private Provider<VideoActivitiesContract.ActionListener> bindVideoActivitiesPresenterProvider;

    private final DaggerVideoActivityComponent videoActivityComponent;

    private final VideoActivitiesComponentImpl videoActivitiesComponentImpl = this;

    private VideoActivitiesComponentImpl(DaggerVideoActivityComponent videoActivityComponentParam) {
      this.videoActivityComponent = videoActivityComponentParam;
      initialize();

    }

    private void initialize() {
      // Quiz settings draws on three parent use cases. It must be cached before the activities
      // interactor, which takes the wrapper, not the raw factory.
      this.comprehensionQuizSettingsInteractorProvider = ComprehensionQuizSettingsInteractor_Factory.create(videoActivityComponent.bindDialogDataProviderUseCaseProvider, videoActivityComponent.bindVideoSettingsUseCaseProvider, videoActivityComponent.bindAffiliatedClassUseCaseProvider);
      this.bindComprehensionQuizSettingsUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizSettingsInteractorProvider);
      // Twelve inputs: eleven come from the parent and one, quiz settings, comes from this child.
      this.videoActivitiesInteractorProvider = VideoActivitiesInteractor_Factory.create(videoActivityComponent.provideProgressEventUseCaseProvider, videoActivityComponent.provideFeatureKnobUseCaseProvider, videoActivityComponent.bindDialogDataProviderUseCaseProvider, bindComprehensionQuizSettingsUseCaseProvider, videoActivityComponent.bindGoLiveUseCaseProvider, videoActivityComponent.provideAccountRepositoryProvider, videoActivityComponent.provideWordRepositoryProvider, videoActivityComponent.provideTutorSessionRepositoryProvider, videoActivityComponent.provideDialogLineRepositoryProvider, videoActivityComponent.provideDialogProgressRepositoryProvider, videoActivityComponent.provideDialogLastActivityRepositoryProvider, videoActivityComponent.provideThreadExecutorProvider);
      this.bindVideoActivitiesUseCaseProvider = DoubleCheck.provider((Provider) videoActivitiesInteractorProvider);
      // Daily goal combines the parent's cached account preference use case with the account and
      // goal repositories and the executor.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(videoActivityComponent.bindAccountPreferenceUseCaseProvider, videoActivityComponent.provideAccountRepositoryProvider, videoActivityComponent.provideGoalRepositoryProvider, videoActivityComponent.provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
      // App preference needs only the activity Context, read from the parent's cached Context
      // provider.
      this.appPreferenceInteractorProvider = AppPreferenceInteractor_Factory.create(videoActivityComponent.bindContextProvider);
      this.bindAppPreferenceUseCaseProvider = DoubleCheck.provider((Provider) appPreferenceInteractorProvider);
      // Thirteen inputs. The activities, daily-goal and app preference use cases come from this
      // child; the rest, including feedback and paywall, are the parent's shared instances.
      this.videoActivitiesPresenterProvider = VideoActivitiesPresenter_Factory.create(videoActivityComponent.bindDialogDataProviderUseCaseProvider, bindVideoActivitiesUseCaseProvider, videoActivityComponent.bindGoLiveUseCaseProvider, videoActivityComponent.bindVideoSettingsUseCaseProvider, videoActivityComponent.bindDialogPaywallUseCaseProvider, videoActivityComponent.provideEventSystemProvider, bindAccountDailyGoalUseCaseProvider, videoActivityComponent.bindFeedbackUseCaseProvider, videoActivityComponent.provideFeatureKnobUseCaseProvider, videoActivityComponent.provideMarketingTrackerProvider, bindAppPreferenceUseCaseProvider, videoActivityComponent.provideThreadExecutorProvider, videoActivityComponent.providePostExecutionThreadProvider);
      this.bindVideoActivitiesPresenterProvider = DoubleCheck.provider((Provider) videoActivitiesPresenterProvider);
    }

    @Override
    public void inject(VideoActivitiesFragment fragment) {
      injectVideoActivitiesFragment(fragment);
    }

    private VideoActivitiesFragment injectVideoActivitiesFragment(VideoActivitiesFragment instance) {
      // The presenter comes from this child's cache. The view is the parent's activity cast to the
      // contract View, so the fragment talks to the same VideoActivity the component was built
      // with.
      VideoActivitiesFragment_MembersInjector.injectPresenter(instance, bindVideoActivitiesPresenterProvider.get());
      VideoActivitiesFragment_MembersInjector.injectVideoActivityView(instance, (VideoActivityContract.View) videoActivityComponent.bindVideoActivityViewProvider.get());
      return instance;
    }
  }

  /**
   * Child for VideoSettingsDialogFragment. It has no use case of its own and only caches a
   * presenter over parent bindings.
   */
  private static final class VideoSettingsComponentImpl implements VideoSettingsComponent {
    private Provider<VideoSettingsPresenter> videoSettingsPresenterProvider;

    private Provider<VideoSettingsContract.ActionListener> bindVideoSettingsPresenterProvider;

    private final DaggerVideoActivityComponent videoActivityComponent;

    private final VideoSettingsComponentImpl videoSettingsComponentImpl = this;

    private VideoSettingsComponentImpl(DaggerVideoActivityComponent videoActivityComponentParam) {
      this.videoActivityComponent = videoActivityComponentParam;
      initialize();

    }

    private void initialize() {
      // Shares the parent's settings use case, so this presenter holds the same
      // VideoSettingsUseCase instance as video quality, the subscription account interactor and
      // the activities presenter.
      this.videoSettingsPresenterProvider = VideoSettingsPresenter_Factory.create(videoActivityComponent.bindVideoSettingsUseCaseProvider, videoActivityComponent.provideFeatureKnobUseCaseProvider, videoActivityComponent.provideThreadExecutorProvider, videoActivityComponent.providePostExecutionThreadProvider);
      this.bindVideoSettingsPresenterProvider = DoubleCheck.provider((Provider) videoSettingsPresenterProvider);
    }

    @Override
    public void inject(VideoSettingsDialogFragment fragment) {
      injectVideoSettingsDialogFragment(fragment);
    }

    private VideoSettingsDialogFragment injectVideoSettingsDialogFragment(
        VideoSettingsDialogFragment instance) {
      // Repeated injection through one child yields the same presenter, because
      // bindVideoSettingsPresenterProvider is cached.
      VideoSettingsDialogFragment_MembersInjector.injectPresenter(instance, bindVideoSettingsPresenterProvider.get());
      return instance;
    }
  }
}
