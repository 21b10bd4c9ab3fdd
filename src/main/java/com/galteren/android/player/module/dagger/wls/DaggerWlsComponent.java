/*
 * Builds the object graph for the Wls activity screen with Dagger's runtime helpers. A builder
 * takes a parent MainSubComponent and the activity, and the constructor turns them into a web of
 * Provider fields. inject() then hands the activity its two presenters. Dependencies the parent
 * owns are fetched through small adapter classes that call the parent on every get(), while
 * objects built here are wrapped in DoubleCheck so that one instance lives per component. Seven
 * factory methods each return a fresh child component for one mode or panel (watch, learn, speak,
 * word and line selectors, word detail, chat bot); each child reads this component's provider
 * fields directly, builds its own scoped chain and injects one fragment type.
 */
package com.galteren.android.player.module.dagger.wls;

import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.common.recorder.AudioRecorder;
import com.galteren.android.core.lib.common.recorder.AudioRecorder_Factory;
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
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
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.RecordingRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingInteractor;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingInteractor_Factory;
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase;
import com.galteren.android.player.module.dagger.wls.chatbot.ChatBotComponent;
import com.galteren.android.player.module.dagger.wls.learn.LearnModeComponent;
import com.galteren.android.player.module.dagger.wls.learn.LearnModeServiceModule_BindLearnModeServiceFactory;
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorComponent;
import com.galteren.android.player.module.dagger.wls.speak.RecorderModule_BindAudioRecorderFactory;
import com.galteren.android.player.module.dagger.wls.speak.RecorderModule_BindSpeakAudioRecorderFactory;
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeComponent;
import com.galteren.android.player.module.dagger.wls.watch.WatchModeComponent;
import com.galteren.android.player.module.dagger.wls.word.WordDetailComponent;
import com.galteren.android.player.module.dagger.wls.wordlist.WordSelectorComponent;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatBotInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatBotInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor;
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor_Factory;
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase;
import com.galteren.android.player.module.domain.learn.LearnModeInteractor;
import com.galteren.android.player.module.domain.learn.LearnModeInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnModeUseCase;
import com.galteren.android.player.module.domain.learn.WordSelectorInteractor;
import com.galteren.android.player.module.domain.learn.WordSelectorInteractor_Factory;
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor_Factory;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProvider;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProvider_Factory;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase;
import com.galteren.android.player.module.domain.speak.SpeakModeInteractor;
import com.galteren.android.player.module.domain.speak.SpeakModeInteractor_Factory;
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderInterator;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderInterator_Factory;
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorInteractor;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorInteractor_Factory;
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase;
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket;
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket_Factory;
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.domain.watch.WatchContentProviderInteractor;
import com.galteren.android.player.module.domain.watch.WatchContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.watch.WatchContentProviderUseCase;
import com.galteren.android.player.module.domain.watch.WatchModeInteractor;
import com.galteren.android.player.module.domain.watch.WatchModeInteractor_Factory;
import com.galteren.android.player.module.domain.watch.WatchModeUseCase;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocket;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase;
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocket_Factory;
import com.galteren.android.player.module.domain.word.WordDetailInteractor;
import com.galteren.android.player.module.domain.word.WordDetailInteractor_Factory;
import com.galteren.android.player.module.domain.word.WordDetailUseCase;
import com.galteren.android.player.module.wls.WlsActivity;
import com.galteren.android.player.module.wls.WlsActivity_MembersInjector;
import com.galteren.android.player.module.wls.WlsContract;
import com.galteren.android.player.module.wls.WlsPresenter;
import com.galteren.android.player.module.wls.WlsPresenter_Factory;
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment;
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment_MembersInjector;
import com.galteren.android.player.module.wls.chatbot.ChatBotViewModel;
import com.galteren.android.player.module.wls.learn.LearnModeContract;
import com.galteren.android.player.module.wls.learn.LearnModeFragment;
import com.galteren.android.player.module.wls.learn.LearnModeFragment_MembersInjector;
import com.galteren.android.player.module.wls.learn.LearnModePresenter;
import com.galteren.android.player.module.wls.learn.LearnModePresenter_Factory;
import com.galteren.android.player.module.wls.learn.common.LearnModeService;
import com.galteren.android.player.module.wls.speak.SpeakModeContract;
import com.galteren.android.player.module.wls.speak.SpeakModeFragment;
import com.galteren.android.player.module.wls.speak.SpeakModeFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.SpeakModePresenter;
import com.galteren.android.player.module.wls.speak.SpeakModePresenter_Factory;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorContract;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment_MembersInjector;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorPresenter;
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorPresenter_Factory;
import com.galteren.android.player.module.wls.watch.WatchModeContract;
import com.galteren.android.player.module.wls.watch.WatchModeFragment;
import com.galteren.android.player.module.wls.watch.WatchModeFragment_MembersInjector;
import com.galteren.android.player.module.wls.watch.WatchModePresenter;
import com.galteren.android.player.module.wls.watch.WatchModePresenter_Factory;
import com.galteren.android.player.module.wls.word.WordDetailContract;
import com.galteren.android.player.module.wls.word.WordDetailFragment;
import com.galteren.android.player.module.wls.word.WordDetailFragment_MembersInjector;
import com.galteren.android.player.module.wls.word.WordDetailPresenter;
import com.galteren.android.player.module.wls.word.WordDetailPresenter_Factory;
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract;
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment;
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment_MembersInjector;
import com.galteren.android.player.module.wls.wordselector.WordSelectorPresenter;
import com.galteren.android.player.module.wls.wordselector.WordSelectorPresenter_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.ApplicationMode;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds every provider as a field so that all factories capture the same Provider objects. The
 * unchecked and rawtypes warnings are silenced because each DoubleCheck result is cast through a
 * raw Provider to fit a field typed by the interface it is bound to. For example, a provider of
 * WlsPresenter is stored as a provider of WlsContract.ActionListener, and a provider of the
 * activity is stored as a provider of Context.
 */
@SuppressWarnings({
            "unchecked",
            "rawtypes"
        })
public final class DaggerWlsComponent implements WlsComponent {
    // Parent used after construction. The adapter classes below receive it in initialize(), and
    // ChatBotComponentImpl reads it directly, not through an adapter field, when it builds a view
    // model.
    private final MainSubComponent mainSubComponent;

    // Self reference passed to each child component so the child can read this component's
    // provider fields. A child never re-creates these root-level providers, so anything memoized
    // here is shared by every child of one root.
    private final DaggerWlsComponent wlsComponent = this;

    // Every provider field stays null until initialize() assigns it. The factories created there
    // store the Provider values they are given at that moment, so any field passed as an argument
    // must already be assigned on an earlier line.
    private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    // Parent-owned executor source. It is captured by the base, Wls and mode presenters, many
    // interactors, the recorders and the chat bot translator, more than any other parent binding
    // here.
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    // Parent-owned post-execution thread. It is used by every presenter built in this file, by
    // both web socket classes, by the recorders and by the chat bot translator.
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    // Unscoped factory: each get() constructs a new BaseActivityPresenter from the authorization
    // recovery, thread executor and post-execution thread providers. The activity never receives
    // it directly; it goes through the memoized field below.
    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    // Memoized view of baseActivityPresenterProvider, typed as the contract listener. The first
    // get() builds the presenter and later calls return that same object. Injecting two activity
    // instances through one component therefore gives both the same presenter.
    private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    private Provider<EventSystem> provideEventSystemProvider;

    // Parent-owned progress event use case. WlsPresenter and the watch, learn, speak, word detail,
    // vocab builder and chat bot interactors all capture it.
    private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    // Unscoped factory of WlsPresenter taking the event system, progress event use case and thread
    // executor. Only its memoized counterpart below is handed out.
    private Provider<WlsPresenter> wlsPresenterProvider;

    // One WlsPresenter per component, exposed under the WlsContract.ActionListener type that the
    // activity's injector expects.
    private Provider<WlsContract.ActionListener> bindWlsActionListenerProvider;

    // Parent-owned dialog progress repository. It is captured by every
    // DialogActivityProgressProviderInteractor and by the watch, learn and speak interactors.
    private Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    // Parent-owned account repository. It is captured by more factories in this graph than any
    // other repository, including nearly every interactor in the children.
    private Provider<AccountRepository> provideAccountRepositoryProvider;

    // Interactor factory paired with a memoized use-case view on the next field. The pairing
    // pattern holds for every interactor and use-case field pair in this file: the raw factory
    // builds a new object per get(), and only the use-case field is passed on.
    private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    // Root-scoped dialog data use case. Because it lives here and not in a child, the watch,
    // learn, speak, word selector, line selector and chat bot children of one root all share a
    // single DialogDataProviderInteractor.
    private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    // Parent-owned feature knob use case. Most interactors and presenters in the children capture
    // it, and ChatBotComponentImpl also fetches it straight from the parent.
    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    // Root-scoped affiliated class use case. Every VideoSettingsInteractor built in a child, plus
    // the watch mode and comprehension quiz interactors, receives this one instance.
    private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    // Root-scoped account preference use case. AccountDailyGoalInteractor, every
    // VideoSettingsInteractor, and the watch and speak presenters share it.
    private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    private Provider<WordRepository> provideWordRepositoryProvider;

    private Provider<GoalRepository> provideGoalRepositoryProvider;

    private Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    // Root-scoped daily goal use case. It is shared by the watch, learn, speak and chat bot
    // interactors of one root.
    private Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    // Root-scoped XP reference use case. It reaches the watch, learn, speak and chat bot
    // interactors and the chat bot's lesson eligibility interactor.
    private Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

    private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    // The parent's content facet repository, typed as AccountContentRepository. The paywall,
    // watch, learn, speak and content facet interactors capture it.
    private Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    // The activity passed to build(), exposed as a Context. VideoQualityInteractor,
    // RxWebSocketFactory, both speak recorder bindings and AudioRecorder all receive this object.
    private Provider<Context> bindContextProvider;

    // Constant provider over the activity given to the builder. Every get() returns that same
    // reference.
    private Provider<WlsActivity> wlsActivityProvider;

    private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

    // Parent-owned application mode. Only the two speak recorder bindings capture it.
    private Provider<ApplicationMode> provideApplicationModeProvider;

    private Provider<DiscussionRepository> provideDiscussionRepositoryProvider;

    private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    private Provider<LessonRepository> provideLessonRepositoryProvider;

    private Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    private Provider<EventTracker> provideEventTrackerProvider;

    private Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    // Root-scoped dialog-of-the-day use case. Its only consumer here is DialogPaywallInteractor.
    private Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    private Provider<PaywallRepository> providePaywallRepositoryProvider;

    private Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    // Root-scoped paywall use case. The learn and speak presenters of one root both receive this
    // same instance.
    private Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

    private Provider<RecordingRepository> provideRecordingRepositoryProvider;

    // Declared last among the fields, yet assigned third among the repositories in initialize(),
    // because DialogDataProviderInteractor and DialogOfTheDayInteractor capture it. Declaration
    // order of fields has no effect on construction; only the assignment order in initialize()
    // matters.
    private Provider<DialogRepository> provideDialogRepositoryProvider;

    // Private so that only Builder.build() creates instances, and build() runs only after both
    // arguments have passed their null checks.
    private DaggerWlsComponent(MainSubComponent mainSubComponentParam,
        WlsActivity wlsActivityParam) {
      // Must precede initialize(): the adapter classes there are constructed from this field, not
      // from the parameter. With the two lines swapped, every adapter would hold null and fail on
      // its first get().
      this.mainSubComponent = mainSubComponentParam;
      initialize(mainSubComponentParam, wlsActivityParam);

    }

    // Entry point. Callers chain mainSubComponent(...) and wlsActivity(...) on the returned
    // builder and then call build(); a new builder starts with neither value set.
    public static WlsComponent.Builder builder() {
      return new Builder();
    }

    // Wires the provider graph in dependency order. Each create() call stores the Provider objects
    // it is given, so each argument field must already be assigned. Nothing is instantiated here:
    // presenters, interactors and calls to the parent happen only when a get() reaches them,
    // starting from inject() or a child's injector.
    @SuppressWarnings("unchecked")
    private void initialize(final MainSubComponent mainSubComponentParam,
        final WlsActivity wlsActivityParam) {
      this.provideAuthorizationRecoveryProvider = new AuthorizationRecoveryProvider(mainSubComponent);
      this.provideThreadExecutorProvider = new ThreadExecutorProviderSource(mainSubComponent);
      this.providePostExecutionThreadProvider = new PostExecutionThreadProvider(mainSubComponent);
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideEventSystemProvider = new EventSystemProvider(mainSubComponent);
      this.provideProgressEventUseCaseProvider = new ProgressEventUseCaseProvider(mainSubComponent);
      this.wlsPresenterProvider = WlsPresenter_Factory.create(provideEventSystemProvider, provideProgressEventUseCaseProvider, provideThreadExecutorProvider);
      this.bindWlsActionListenerProvider = DoubleCheck.provider((Provider) wlsPresenterProvider);
      // Parent repository adapters follow. Each forwards to the parent on every get() and keeps no
      // cached copy.
      this.provideDialogProgressRepositoryProvider = new DialogProgressRepositoryProvider(mainSubComponent);
      this.provideAccountRepositoryProvider = new AccountRepositoryProvider(mainSubComponent);
      this.provideDialogRepositoryProvider = new DialogRepositoryProvider(mainSubComponent);
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      // First get() builds the DialogDataProviderInteractor and caches it for the rest of this
      // component's life, including every child that reads this field.
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      this.provideFeatureKnobUseCaseProvider = new FeatureKnobUseCaseProvider(mainSubComponent);
      this.provideAffiliatedClassRepositoryProvider = new AffiliatedClassRepositoryProvider(mainSubComponent);
      // Captures the account repository adapter and the affiliated class repository adapter
      // assigned just above.
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      this.provideAccountPreferenceRepositoryProvider = new AccountPreferenceRepositoryProvider(mainSubComponent);
      // Account preference interactor built from its repository and the account repository.
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      this.provideWordRepositoryProvider = new WordRepositoryProvider(mainSubComponent);
      this.provideGoalRepositoryProvider = new GoalRepositoryProvider(mainSubComponent);
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
      this.provideReferenceRepositoryProvider = new ReferenceRepositoryProvider(mainSubComponent);
      // XP reference interactor built from the reference repository alone.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      this.provideContentFacetRepositoryProvider = new ContentFacetRepositoryProvider(mainSubComponent);
      // Wraps the activity in a constant factory. For example, after build(mc, activityA),
      // bindContextProvider.get() returns activityA on the first call and on every later call.
      this.wlsActivityProvider = InstanceFactory.create(wlsActivityParam);
      // Memoized over a provider that already returns one reference, so the result is the activity
      // itself, stored under the Context type.
      this.bindContextProvider = DoubleCheck.provider((Provider) wlsActivityProvider);
      // Remaining adapters over the parent. Most of them are captured only by child components,
      // for example the vocab builder, discussion, tutor session and lesson repositories.
      this.provideVocabBuilderRepositoryProvider = new VocabBuilderRepositoryProvider(mainSubComponent);
      this.provideApplicationModeProvider = new ApplicationModeProvider(mainSubComponent);
      this.provideDiscussionRepositoryProvider = new DiscussionRepositoryProvider(mainSubComponent);
      this.provideTutorSessionRepositoryProvider = new TutorSessionRepositoryProvider(mainSubComponent);
      this.provideLessonRepositoryProvider = new LessonRepositoryProvider(mainSubComponent);
      this.provideTrackSelectorRepositoryProvider = new TrackSelectorRepositoryProvider(mainSubComponent);
      this.provideEventTrackerProvider = new EventTrackerProvider(mainSubComponent);
      // Dialog-of-the-day interactor built from the dialog, account and track selector
      // repositories. All three adapters are assigned on earlier lines.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
      this.providePaywallRepositoryProvider = new PaywallRepositoryProvider(mainSubComponent);
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
      // Memoized once per root, so the learn and speak panels of the same activity consult the
      // same DialogPaywallInteractor.
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
      // Parent-owned dialog line and recording repositories. Only the speak and line selector
      // children use them.
      this.provideDialogLineRepositoryProvider = new DialogLineRepositoryProvider(mainSubComponent);
      this.provideRecordingRepositoryProvider = new RecordingRepositoryProvider(mainSubComponent);
    }

    // Injects the activity's members by delegating to injectWlsActivity.
    @Override
    public void inject(WlsActivity activity) {
      injectWlsActivity(activity);
    }

    // Each call builds a new child whose initialize() creates its own scoped objects. For example,
    // two calls give two independent WatchModePresenters, while root-level use cases such as
    // dialog data and daily goal stay shared between them.
    @Override
    public WatchModeComponent watchModeComponent() {
      return new WatchModeComponentImpl(wlsComponent);
    }

    // Returns a new learn mode child each call. Its presenter, video settings and dynamic mode
    // objects are separate from those of any other child.
    @Override
    public LearnModeComponent learnModeComponent() {
      return new LearnModeComponentImpl(wlsComponent);
    }

    // Returns a new speak mode child each call. Each one has its own web socket factory and
    // recorder bindings.
    @Override
    public SpeakModeComponent speakModeComponent() {
      return new SpeakModeComponentImpl(wlsComponent);
    }

    // Returns a new word selector child each call. Its DialogLearnWordsProviderInteractor is
    // separate from the one in a learn mode child.
    @Override
    public WordSelectorComponent wordSelectorComponent() {
      return new WordSelectorComponentImpl(wlsComponent);
    }

    // Returns a new line selector child each call, which builds its own dialog activity progress
    // and line provider objects.
    @Override
    public LineSelectorComponent lineSelectorComponent() {
      return new LineSelectorComponentImpl(wlsComponent);
    }

    // Returns a new word detail child each call. It is the only child that builds a
    // ContentFacetInteractor.
    @Override
    public WordDetailComponent wordDetailComponent() {
      return new WordDetailComponentImpl(wlsComponent);
    }

    // Returns a new chat bot child each call. A view model is built on each injection, while the
    // use cases it receives are memoized per child.
    @Override
    public ChatBotComponent chatBotComponent() {
      return new ChatBotComponentImpl(wlsComponent);
    }

    // Sets the base-class presenter first and the Wls presenter second. Both come from memoized
    // providers, so the first injection through a component builds them, and any later injection
    // of another activity instance through the same component receives those same objects.
    private WlsActivity injectWlsActivity(WlsActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      WlsActivity_MembersInjector.injectPresenter(instance, bindWlsActionListenerProvider.get());
      return instance;
    }

    // Collects the two required inputs. The setters overwrite any value set before, and build()
    // creates a new component each time it is called.
    private static final class Builder implements WlsComponent.Builder {
      /**
       * Stays null until mainSubComponent(...) is called; build() checks for that.
       */
      private MainSubComponent mainSubComponent;

      private WlsActivity wlsActivity;

      /**
       * Stores the parent after a null check and returns this builder so calls can be chained.
       */
      @Override
      public Builder mainSubComponent(MainSubComponent mainSubComponentParam) {
        // Rejects null at once with a NullPointerException, so a null argument fails at the call
        // site instead of at build().
        this.mainSubComponent = Preconditions.checkNotNull(mainSubComponentParam);
        return this;
      }

      /**
       * Stores the activity after a null check; the activity later becomes both the Context
       * binding and the WlsActivity instance provider.
       */
      @Override
      public Builder wlsActivity(WlsActivity wlsActivityParam) {
        this.wlsActivity = Preconditions.checkNotNull(wlsActivityParam);
        return this;
      }

      /**
       * Validates that both inputs are present and then constructs the component, which
       * immediately wires, but does not instantiate, its providers.
       */
      @Override
      public WlsComponent build() {
        // Throws IllegalStateException when a setter was never called, since both values are
        // needed for construction.
        Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
        Preconditions.checkBuilderRequirement(wlsActivity, WlsActivity.class);
        return new DaggerWlsComponent(mainSubComponent, wlsActivity);
      }
    }

    // Adapters like this one hold the parent and forward each get() to it without caching.
    // checkNotNullFromComponent turns a null from the parent into a NullPointerException at that
    // point. Whether repeated calls yield the same object depends on the parent. This adapter
    // feeds only BaseActivityPresenter.
    private static final class AuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final MainSubComponent mainSubComponent;

      AuthorizationRecoveryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
      }
    }

    // Forwards to the parent's thread executor source; the class name differs from the provided
    // type's name, but it behaves like the other adapters.
    private static final class ThreadExecutorProviderSource implements Provider<ThreadExecutorProvider> {
      private final MainSubComponent mainSubComponent;

      ThreadExecutorProviderSource(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
      }
    }

    // Forwards to the parent's post-execution thread on every get().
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

    // Forwards to the parent's event system. WlsPresenter, the watch, learn and speak presenters,
    // permission tracking and both web socket classes use it.
    private static final class EventSystemProvider implements Provider<EventSystem> {
      private final MainSubComponent mainSubComponent;

      EventSystemProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public EventSystem get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideEventSystem());
      }
    }

    // Forwards to the parent's progress event use case on every get().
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

    // Forwards to the parent's dialog progress repository.
    private static final class DialogProgressRepositoryProvider implements Provider<DialogProgressRepository> {
      private final MainSubComponent mainSubComponent;

      DialogProgressRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public DialogProgressRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository());
      }
    }

    // Forwards to the parent's account repository, the most widely captured repository adapter in
    // this file.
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

    // Forwards to the parent's dialog repository. Only DialogDataProviderInteractor and
    // DialogOfTheDayInteractor capture it.
    private static final class DialogRepositoryProvider implements Provider<DialogRepository> {
      private final MainSubComponent mainSubComponent;

      DialogRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository());
      }
    }

    // Forwards to the parent's feature knob use case. ChatBotComponentImpl bypasses this adapter
    // and calls the parent directly, with the same null check.
    private static final class FeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final MainSubComponent mainSubComponent;

      FeatureKnobUseCaseProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase());
      }
    }

    // Forwards to the parent's affiliated class repository. Only AffiliatedClassInteractor
    // captures it.
    private static final class AffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
      private final MainSubComponent mainSubComponent;

      AffiliatedClassRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public AffiliatedClassRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAffiliatedClassRepository());
      }
    }

    // Forwards to the parent's account preference repository. AccountPreferenceInteractor and
    // VocabBuilderInteractor capture it.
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

    // Forwards to the parent's word repository. The watch, learn, speak, word selector and line
    // selector children capture it.
    private static final class WordRepositoryProvider implements Provider<WordRepository> {
      private final MainSubComponent mainSubComponent;

      WordRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public WordRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideWordRepository());
      }
    }

    // Forwards to the parent's goal repository. Only AccountDailyGoalInteractor captures it.
    private static final class GoalRepositoryProvider implements Provider<GoalRepository> {
      private final MainSubComponent mainSubComponent;

      GoalRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public GoalRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideGoalRepository());
      }
    }

    // Forwards to the parent's reference repository. Only XPReferenceInteractor captures it.
    private static final class ReferenceRepositoryProvider implements Provider<ReferenceRepository> {
      private final MainSubComponent mainSubComponent;

      ReferenceRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideReferenceRepository());
      }
    }

    // Forwards to the parent's content facet repository, typed here as AccountContentRepository.
    private static final class ContentFacetRepositoryProvider implements Provider<AccountContentRepository> {
      private final MainSubComponent mainSubComponent;

      ContentFacetRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public AccountContentRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideContentFacetRepository());
      }
    }

    // Forwards to the parent's vocab builder repository. Only the learn child's
    // VocabBuilderInteractor captures it.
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

    // Forwards to the parent's application mode. Only the two speak recorder bindings capture it.
    private static final class ApplicationModeProvider implements Provider<ApplicationMode> {
      private final MainSubComponent mainSubComponent;

      ApplicationModeProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public ApplicationMode get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideApplicationMode());
      }
    }

    // Forwards to the parent's discussion repository. Only ChatBotInteractor captures it.
    private static final class DiscussionRepositoryProvider implements Provider<DiscussionRepository> {
      private final MainSubComponent mainSubComponent;

      DiscussionRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public DiscussionRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDiscussionRepository());
      }
    }

    // Forwards to the parent's tutor session repository. Only ChatBotInteractor captures it.
    private static final class TutorSessionRepositoryProvider implements Provider<TutorSessionRepository> {
      private final MainSubComponent mainSubComponent;

      TutorSessionRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public TutorSessionRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTutorSessionRepository());
      }
    }

    // Forwards to the parent's lesson repository. Only the chat bot child's
    // LessonEligibilityInteractor captures it.
    private static final class LessonRepositoryProvider implements Provider<LessonRepository> {
      private final MainSubComponent mainSubComponent;

      LessonRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public LessonRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideLessonRepository());
      }
    }

    // Forwards to the parent's track selector repository. DialogOfTheDayInteractor and
    // DialogPaywallInteractor capture it.
    private static final class TrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final MainSubComponent mainSubComponent;

      TrackSelectorRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTrackSelectorRepository());
      }
    }

    // Forwards to the parent's event tracker. Only ChatBotInteractor captures it.
    private static final class EventTrackerProvider implements Provider<EventTracker> {
      private final MainSubComponent mainSubComponent;

      EventTrackerProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideEventTracker());
      }
    }

    // Forwards to the parent's paywall repository. Only DialogPaywallInteractor captures it.
    private static final class PaywallRepositoryProvider implements Provider<PaywallRepository> {
      private final MainSubComponent mainSubComponent;

      PaywallRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public PaywallRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.providePaywallRepository());
      }
    }

    // Forwards to the parent's dialog line repository. The speak content, speak mode, dialog speak
    // line and line selector interactors capture it.
    private static final class DialogLineRepositoryProvider implements Provider<DialogLineRepository> {
      private final MainSubComponent mainSubComponent;

      DialogLineRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public DialogLineRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogLineRepository());
      }
    }

    // Forwards to the parent's recording repository. Only SpeakModeInteractor captures it.
    private static final class RecordingRepositoryProvider implements Provider<RecordingRepository> {
      private final MainSubComponent mainSubComponent;

      RecordingRepositoryProvider(MainSubComponent mainSubComponent) {
        this.mainSubComponent = mainSubComponent;
      }

      @Override
      public RecordingRepository get() {
        return Preconditions.checkNotNullFromComponent(mainSubComponent.provideRecordingRepository());
      }
    }

    // Child for the watch mode fragment. Its memoized objects live as long as this instance, while
    // the root-level use cases it reads through wlsComponent are shared with every other child of
    // the same root.
    private static final class WatchModeComponentImpl implements WatchModeComponent {
      private final DaggerWlsComponent wlsComponent;

      private final WatchModeComponentImpl watchModeComponentImpl = this;

      private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

      private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

      private Provider<ComprehensionQuizSettingsInteractor> comprehensionQuizSettingsInteractorProvider;

      private Provider<ComprehensionQuizSettingsUseCase> bindComprehensionQuizSettingsUseCaseProvider;

      private Provider<WatchContentProviderInteractor> watchContentProviderInteractorProvider;

      private Provider<WatchContentProviderUseCase> bindWatchContentProviderUseCaseProvider;

      private Provider<WatchModeInteractor> watchModeInteractorProvider;

      private Provider<WatchModeUseCase> bindWatchModeUseCaseProvider;

      private Provider<VideoQualityInteractor> videoQualityInteractorProvider;

      private Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

      private Provider<WatchModePresenter> watchModePresenterProvider;

      private Provider<WatchModeContract.ActionListener> bindWatchModeActionListenerProvider;

      /**
       * Declared after the presenter fields but assigned second in initialize(). The comprehension
       * quiz settings, video quality and presenter factories all capture it, so it must exist
       * before them.
       */
      private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

      private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

      /**
       * Stores the root before initialize() runs, because every factory there reads the root's
       * provider fields.
       */
      private WatchModeComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      /**
       * Wires the watch chain bottom-up: progress and video settings first, then quiz settings,
       * content, mode interactor and video quality, and finally the presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        // Each child builds its own progress provider interactor from the root's dialog progress
        // and account adapters. This instance is therefore not shared with the learn or speak
        // children.
        this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
        // Example: one fragment injected through this child gets a presenter whose
        // VideoSettingsInteractor is the same object held by its comprehension quiz settings and
        // video quality interactors, because all three read the memoized provider from the next
        // line.
        this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.bindAffiliatedClassUseCaseProvider, wlsComponent.bindAccountPreferenceUseCaseProvider, wlsComponent.provideThreadExecutorProvider);
        this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
        this.comprehensionQuizSettingsInteractorProvider = ComprehensionQuizSettingsInteractor_Factory.create(wlsComponent.bindDialogDataProviderUseCaseProvider, bindVideoSettingsUseCaseProvider, wlsComponent.bindAffiliatedClassUseCaseProvider);
        this.bindComprehensionQuizSettingsUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizSettingsInteractorProvider);
        // Takes the memoized progress and quiz settings use cases from the lines just before it,
        // plus root-level dialog data and three repository adapters.
        this.watchContentProviderInteractorProvider = WatchContentProviderInteractor_Factory.create(wlsComponent.bindDialogDataProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindComprehensionQuizSettingsUseCaseProvider, wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideWordRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindWatchContentProviderUseCaseProvider = DoubleCheck.provider((Provider) watchContentProviderInteractorProvider);
        // Twelve positional dependencies that mix root-scoped use cases (daily goal, XP reference,
        // affiliated class, dialog data) with this child's own progress, content and quiz settings
        // use cases.
        this.watchModeInteractorProvider = WatchModeInteractor_Factory.create(wlsComponent.provideProgressEventUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindWatchContentProviderUseCaseProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, bindComprehensionQuizSettingsUseCaseProvider, wlsComponent.bindAccountDailyGoalUseCaseProvider, wlsComponent.bindXpReferenceUseCaseProvider, wlsComponent.bindAffiliatedClassUseCaseProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideContentFacetRepositoryProvider, wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideWordRepositoryProvider);
        this.bindWatchModeUseCaseProvider = DoubleCheck.provider((Provider) watchModeInteractorProvider);
        // Video quality receives the activity as Context, the feature knob and this child's shared
        // video settings.
        this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(wlsComponent.bindContextProvider, wlsComponent.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);
        this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);
        // Eight dependencies. The presenter is unscoped here but memoized on the next line, so one
        // presenter exists per watch child.
        this.watchModePresenterProvider = WatchModePresenter_Factory.create(wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider, bindWatchModeUseCaseProvider, wlsComponent.bindAccountPreferenceUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider, bindVideoQualityUseCaseProvider, wlsComponent.provideEventSystemProvider);
        this.bindWatchModeActionListenerProvider = DoubleCheck.provider((Provider) watchModePresenterProvider);
      }

      @Override
      public void inject(WatchModeFragment fragment) {
        injectWatchModeFragment(fragment);
      }

      /**
       * Every fragment injected through the same child receives the same presenter, since the
       * provider is memoized.
       */
      private WatchModeFragment injectWatchModeFragment(WatchModeFragment instance) {
        WatchModeFragment_MembersInjector.injectPresenter(instance, bindWatchModeActionListenerProvider.get());
        return instance;
      }
    }

    // Child for the learn mode fragment. It duplicates the progress, video settings and video
    // quality wiring of the watch child but with separate instances.
    private static final class LearnModeComponentImpl implements LearnModeComponent {
      private final DaggerWlsComponent wlsComponent;

      private final LearnModeComponentImpl learnModeComponentImpl = this;

      private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

      private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

      private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

      private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

      private Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

      private Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

      private Provider<VocabBuilderInteractor> vocabBuilderInteractorProvider;

      private Provider<VocabBuilderUseCase> bindVocabBuilderUseCaseProvider;

      private Provider<LearnContentProviderInteractor> learnContentProviderInteractorProvider;

      private Provider<LearnContentProviderUseCase> bindLearnContentProviderUseCaseProvider;

      private Provider<DialogLearnWordsProviderInteractor> dialogLearnWordsProviderInteractorProvider;

      private Provider<DialogLearnWordsProviderUseCase> bindDialogLearnWordProviderUsecaseProvider;

      private Provider<LearnModeInteractor> learnModeInteractorProvider;

      private Provider<LearnModeUseCase> bindLearnModeUseCaseProvider;

      private Provider<VideoQualityInteractor> videoQualityInteractorProvider;

      private Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

      private Provider<LearnModeService> bindLearnModeServiceProvider;

      private Provider<LearnModePresenter> learnModePresenterProvider;

      private Provider<LearnModeContract.ActionListener> bindLearnModeActionListenerProvider;

      /**
       * Stores the root before initialize() reads its fields.
       */
      private LearnModeComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      /**
       * Video settings must be ready before dynamic mode, learn content and the presenter capture
       * it; dynamic mode and vocab builder must be ready before learn content.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
        this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.bindAffiliatedClassUseCaseProvider, wlsComponent.bindAccountPreferenceUseCaseProvider, wlsComponent.provideThreadExecutorProvider);
        this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
        this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);
        this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);
        // Vocab builder combines account and preference repositories, the vocab builder
        // repository, the thread executor and the progress event use case; it is memoized on the
        // next line for learn content.
        this.vocabBuilderInteractorProvider = VocabBuilderInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideAccountPreferenceRepositoryProvider, wlsComponent.provideVocabBuilderRepositoryProvider, wlsComponent.provideThreadExecutorProvider, wlsComponent.provideProgressEventUseCaseProvider);
        this.bindVocabBuilderUseCaseProvider = DoubleCheck.provider((Provider) vocabBuilderInteractorProvider);
        // Eight dependencies, four of them this child's own memoized use cases: progress, dynamic
        // mode, vocab builder and video settings.
        this.learnContentProviderInteractorProvider = LearnContentProviderInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, bindDynamicModeUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, bindVocabBuilderUseCaseProvider, bindVideoSettingsUseCaseProvider);
        this.bindLearnContentProviderUseCaseProvider = DoubleCheck.provider((Provider) learnContentProviderInteractorProvider);
        // Dialog learn words interactor. The word selector child builds a separate instance with
        // the same inputs.
        this.dialogLearnWordsProviderInteractorProvider = DialogLearnWordsProviderInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider);
        this.bindDialogLearnWordProviderUsecaseProvider = DoubleCheck.provider((Provider) dialogLearnWordsProviderInteractorProvider);
        this.learnModeInteractorProvider = LearnModeInteractor_Factory.create(bindLearnContentProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, bindDialogLearnWordProviderUsecaseProvider, wlsComponent.bindAccountDailyGoalUseCaseProvider, wlsComponent.bindXpReferenceUseCaseProvider, wlsComponent.provideProgressEventUseCaseProvider, bindVideoSettingsUseCaseProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideContentFacetRepositoryProvider, wlsComponent.provideWordRepositoryProvider, wlsComponent.provideDialogProgressRepositoryProvider);
        this.bindLearnModeUseCaseProvider = DoubleCheck.provider((Provider) learnModeInteractorProvider);
        this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(wlsComponent.bindContextProvider, wlsComponent.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);
        this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);
        // The learn mode service factory takes no dependencies. Memoizing it gives one service per
        // learn child, which the presenter receives.
        this.bindLearnModeServiceProvider = DoubleCheck.provider((Provider) LearnModeServiceModule_BindLearnModeServiceFactory.create());
        // Combines this child's learn, dynamic mode, video quality and service providers with the
        // root's paywall use case and event system.
        this.learnModePresenterProvider = LearnModePresenter_Factory.create(wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider, bindLearnModeUseCaseProvider, bindDynamicModeUseCaseProvider, wlsComponent.bindDialogPaywallUseCaseProvider, bindVideoQualityUseCaseProvider, wlsComponent.provideEventSystemProvider, bindLearnModeServiceProvider);
        this.bindLearnModeActionListenerProvider = DoubleCheck.provider((Provider) learnModePresenterProvider);
      }

      @Override
      public void inject(LearnModeFragment fragment) {
        injectLearnModeFragment(fragment);
      }

      /**
       * Injects the memoized learn presenter, so repeated injections through one child share it.
       */
      private LearnModeFragment injectLearnModeFragment(LearnModeFragment instance) {
        LearnModeFragment_MembersInjector.injectPresenter(instance, bindLearnModeActionListenerProvider.get());
        return instance;
      }
    }

    // Child for the speak mode fragment. Beyond the shared patterns it adds a recognition web
    // socket, two recorder bindings and permission tracking.
    private static final class SpeakModeComponentImpl implements SpeakModeComponent {
      private final DaggerWlsComponent wlsComponent;

      private final SpeakModeComponentImpl speakModeComponentImpl = this;

      private Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

      private Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

      private Provider<SpeakContentProviderInteractor> speakContentProviderInteractorProvider;

      private Provider<SpeakContentProviderUseCase> bindSpeakContentProviderUseCaseProvider;

      private Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

      private Provider<SpeakRecognitionWebSocket> speakRecognitionWebSocketProvider;

      private Provider<SpeakRecognitionWebSocketUseCase> bindSpeakRecognitionWebSocketUseCaseProvider;

      private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

      private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

      private Provider<SpeakModeInteractor> speakModeInteractorProvider;

      private Provider<SpeakModeUseCase> bindSpeakModeUseCaseProvider;

      private Provider<SpeakAudioRecorderAdapter> bindSpeakAudioRecorderProvider;

      private Provider<SpeakAudioRecorderAdapter> bindAudioRecorderProvider;

      private Provider<SpeakAudioRecorderAdapterProvider> speakAudioRecorderAdapterProvider;

      private Provider<SpeakAudioRecorderAdapterProviderUseCase> bindSpeakAudioRecorderAdapterProviderUseCaseProvider;

      private Provider<PermissionTrackingInteractor> permissionTrackingInteractorProvider;

      private Provider<PermissionTrackingUseCase> bindPermissionTrackingUseCaseProvider;

      private Provider<VideoQualityInteractor> videoQualityInteractorProvider;

      private Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

      private Provider<SpeakModePresenter> speakModePresenterProvider;

      private Provider<SpeakModeContract.ActionListener> bindSpeakModeActionListenerProvider;

      private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

      private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

      /**
       * Stores the root before initialize() reads its fields.
       */
      private SpeakModeComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      /**
       * Video settings is assigned first here even though its fields are declared last, because
       * dynamic mode, video quality and the presenter all capture it.
       */
      @SuppressWarnings("unchecked")
      private void initialize() {
        this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.bindAffiliatedClassUseCaseProvider, wlsComponent.bindAccountPreferenceUseCaseProvider, wlsComponent.provideThreadExecutorProvider);
        this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
        this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);
        this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);
        // Speak content takes eight dependencies, including the root's dialog line repository and
        // this child's dynamic mode use case.
        this.speakContentProviderInteractorProvider = SpeakContentProviderInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideWordRepositoryProvider, wlsComponent.provideDialogLineRepositoryProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideDialogProgressRepositoryProvider, bindDynamicModeUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.provideThreadExecutorProvider);
        this.bindSpeakContentProviderUseCaseProvider = DoubleCheck.provider((Provider) speakContentProviderInteractorProvider);
        // One RxWebSocketFactory per speak child, built from the activity Context. It is separate
        // from the chat bot child's factory.
        this.rxWebSocketFactoryProvider = DoubleCheck.provider((Provider) RxWebSocketFactory_Factory.create(wlsComponent.bindContextProvider));
        // The recognition web socket is unscoped here and memoized on the next line, so each speak
        // child holds at most one.
        this.speakRecognitionWebSocketProvider = SpeakRecognitionWebSocket_Factory.create(rxWebSocketFactoryProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideEventSystemProvider, wlsComponent.providePostExecutionThreadProvider);
        this.bindSpeakRecognitionWebSocketUseCaseProvider = DoubleCheck.provider((Provider) speakRecognitionWebSocketProvider);
        this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
        // Twelve positional dependencies, including the recording and dialog line repositories
        // that only the speak-related children use.
        this.speakModeInteractorProvider = SpeakModeInteractor_Factory.create(wlsComponent.bindDialogDataProviderUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponent.provideProgressEventUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.bindAccountDailyGoalUseCaseProvider, wlsComponent.bindXpReferenceUseCaseProvider, wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideContentFacetRepositoryProvider, wlsComponent.provideRecordingRepositoryProvider, wlsComponent.provideWordRepositoryProvider, wlsComponent.provideDialogLineRepositoryProvider);
        this.bindSpeakModeUseCaseProvider = DoubleCheck.provider((Provider) speakModeInteractorProvider);
        // Two recorder bindings built by different module methods from the same four inputs. Each
        // is memoized separately, so one child can hold two distinct recorder adapters.
        this.bindSpeakAudioRecorderProvider = DoubleCheck.provider((Provider) RecorderModule_BindSpeakAudioRecorderFactory.create(wlsComponent.provideApplicationModeProvider, wlsComponent.bindContextProvider, wlsComponent.providePostExecutionThreadProvider, wlsComponent.provideThreadExecutorProvider));
        this.bindAudioRecorderProvider = DoubleCheck.provider((Provider) RecorderModule_BindAudioRecorderFactory.create(wlsComponent.provideApplicationModeProvider, wlsComponent.bindContextProvider, wlsComponent.providePostExecutionThreadProvider, wlsComponent.provideThreadExecutorProvider));
        // Receives the feature knob and both recorder providers; which recorder it hands out is
        // decided inside that class.
        this.speakAudioRecorderAdapterProvider = SpeakAudioRecorderAdapterProvider_Factory.create(wlsComponent.provideFeatureKnobUseCaseProvider, bindSpeakAudioRecorderProvider, bindAudioRecorderProvider);
        this.bindSpeakAudioRecorderAdapterProviderUseCaseProvider = DoubleCheck.provider((Provider) speakAudioRecorderAdapterProvider);
        // Permission tracking depends only on the root's event system.
        this.permissionTrackingInteractorProvider = PermissionTrackingInteractor_Factory.create(wlsComponent.provideEventSystemProvider);
        this.bindPermissionTrackingUseCaseProvider = DoubleCheck.provider((Provider) permissionTrackingInteractorProvider);
        this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(wlsComponent.bindContextProvider, wlsComponent.provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);
        this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);
        // Fifteen positional dependencies, the most of any presenter here. Everything
        // speak-specific comes from the memoized fields above, so this line must stay last before
        // its own memoization.
        this.speakModePresenterProvider = SpeakModePresenter_Factory.create(wlsComponent.bindDialogPaywallUseCaseProvider, bindSpeakContentProviderUseCaseProvider, bindSpeakRecognitionWebSocketUseCaseProvider, bindSpeakModeUseCaseProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, bindSpeakAudioRecorderAdapterProviderUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.bindAccountPreferenceUseCaseProvider, bindDynamicModeUseCaseProvider, bindPermissionTrackingUseCaseProvider, bindVideoQualityUseCaseProvider, bindVideoSettingsUseCaseProvider, wlsComponent.provideEventSystemProvider, wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider);
        this.bindSpeakModeActionListenerProvider = DoubleCheck.provider((Provider) speakModePresenterProvider);
      }

      @Override
      public void inject(SpeakModeFragment fragment) {
        injectSpeakModeFragment(fragment);
      }

      /**
       * Injects the memoized speak presenter, so repeated injections through one child share it.
       */
      private SpeakModeFragment injectSpeakModeFragment(SpeakModeFragment instance) {
        SpeakModeFragment_MembersInjector.injectPresenter(instance, bindSpeakModeActionListenerProvider.get());
        return instance;
      }
    }

    // Child for the word selector fragment. It builds a smaller version of the learn chain:
    // progress, learn words and selector.
    private static final class WordSelectorComponentImpl implements WordSelectorComponent {
      private final DaggerWlsComponent wlsComponent;

      private final WordSelectorComponentImpl wordSelectorComponentImpl = this;

      private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

      private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

      private Provider<DialogLearnWordsProviderInteractor> dialogLearnWordsProviderInteractorProvider;

      private Provider<DialogLearnWordsProviderUseCase> bindDialogLearnWordProviderUsecaseProvider;

      private Provider<WordSelectorInteractor> wordSelectorInteractorProvider;

      private Provider<WordSelectorUseCase> bindWordSelectorUsecaseProvider;

      private Provider<WordSelectorPresenter> wordSelectorPresenterProvider;

      private Provider<WordSelectorContract.ActionListener> bindWordSelectorActionListenerProvider;

      /**
       * Stores the root before initialize() reads its fields.
       */
      private WordSelectorComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
        // Same inputs as the learn child's learn words interactor, yet a separate instance
        // memoized only within this child.
        this.dialogLearnWordsProviderInteractorProvider = DialogLearnWordsProviderInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider);
        this.bindDialogLearnWordProviderUsecaseProvider = DoubleCheck.provider((Provider) dialogLearnWordsProviderInteractorProvider);
        // Word selector interactor combines feature knob, account and word repositories, this
        // child's learn words use case and the root's dialog data.
        this.wordSelectorInteractorProvider = WordSelectorInteractor_Factory.create(wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideWordRepositoryProvider, bindDialogLearnWordProviderUsecaseProvider, wlsComponent.bindDialogDataProviderUseCaseProvider);
        this.bindWordSelectorUsecaseProvider = DoubleCheck.provider((Provider) wordSelectorInteractorProvider);
        // Presenter built from the executor pair, the word selector use case and the feature knob.
        this.wordSelectorPresenterProvider = WordSelectorPresenter_Factory.create(wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider, bindWordSelectorUsecaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider);
        this.bindWordSelectorActionListenerProvider = DoubleCheck.provider((Provider) wordSelectorPresenterProvider);
      }

      @Override
      public void inject(WordSelectorFragment fragment) {
        injectWordSelectorFragment(fragment);
      }

      /**
       * Injects the memoized word selector presenter.
       */
      private WordSelectorFragment injectWordSelectorFragment(WordSelectorFragment instance) {
        WordSelectorFragment_MembersInjector.injectPresenter(instance, bindWordSelectorActionListenerProvider.get());
        return instance;
      }
    }

    // Child for the line selector fragment. It mirrors the word selector child but for dialog
    // lines.
    private static final class LineSelectorComponentImpl implements LineSelectorComponent {
      private final DaggerWlsComponent wlsComponent;

      private final LineSelectorComponentImpl lineSelectorComponentImpl = this;

      private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

      private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

      private Provider<DialogSpeakLineProviderInterator> dialogSpeakLineProviderInteratorProvider;

      private Provider<DialogSpeakLineProviderUseCase> bindDialogSpeakLineProviderUseCaseProvider;

      private Provider<LineSelectorInteractor> lineSelectorInteractorProvider;

      private Provider<LineSelectorUseCase> bindLineSelectorUseCaseProvider;

      private Provider<LineSelectorPresenter> lineSelectorPresenterProvider;

      private Provider<LineSelectorContract.ActionListener> bindLineSelectorActionListenerProvider;

      /**
       * Stores the root before initialize() reads its fields.
       */
      private LineSelectorComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
        this.dialogSpeakLineProviderInteratorProvider = DialogSpeakLineProviderInterator_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideWordRepositoryProvider, wlsComponent.provideDialogLineRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.provideThreadExecutorProvider);
        this.bindDialogSpeakLineProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogSpeakLineProviderInteratorProvider);
        // Line selector interactor combines dialog data with the dialog line and account
        // repositories.
        this.lineSelectorInteractorProvider = LineSelectorInteractor_Factory.create(wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideDialogLineRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindLineSelectorUseCaseProvider = DoubleCheck.provider((Provider) lineSelectorInteractorProvider);
        // Presenter built from both line use cases, root dialog data and the executor pair.
        this.lineSelectorPresenterProvider = LineSelectorPresenter_Factory.create(bindDialogSpeakLineProviderUseCaseProvider, wlsComponent.bindDialogDataProviderUseCaseProvider, bindLineSelectorUseCaseProvider, wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider);
        this.bindLineSelectorActionListenerProvider = DoubleCheck.provider((Provider) lineSelectorPresenterProvider);
      }

      @Override
      public void inject(LineSelectorFragment fragment) {
        injectLineSelectorFragment(fragment);
      }

      /**
       * Injects the memoized line selector presenter.
       */
      private LineSelectorFragment injectLineSelectorFragment(LineSelectorFragment instance) {
        LineSelectorFragment_MembersInjector.injectPresenter(instance, bindLineSelectorActionListenerProvider.get());
        return instance;
      }
    }

    // Child for the word detail fragment. It is the only child that builds a
    // ContentFacetInteractor.
    private static final class WordDetailComponentImpl implements WordDetailComponent {
      private final DaggerWlsComponent wlsComponent;

      private final WordDetailComponentImpl wordDetailComponentImpl = this;

      private Provider<ContentFacetInteractor> contentFacetInteractorProvider;

      private Provider<ContentFacetUseCase> bindContentFacetUseCaseProvider;

      private Provider<WordDetailInteractor> wordDetailInteractorProvider;

      private Provider<WordDetailUseCase> bindWordDetailUseCaseProvider;

      private Provider<WordDetailPresenter> wordDetailPresenterProvider;

      private Provider<WordDetailContract.ActionListener> bindWordDetailActionListenerProvider;

      /**
       * Stores the root before initialize() reads its fields.
       */
      private WordDetailComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Content facet interactor built from the account and content facet repositories, memoized
        // on the next line for the word detail interactor.
        this.contentFacetInteractorProvider = ContentFacetInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideContentFacetRepositoryProvider);
        this.bindContentFacetUseCaseProvider = DoubleCheck.provider((Provider) contentFacetInteractorProvider);
        // Word detail interactor combines content facet, progress event, feature knob and account
        // repository.
        this.wordDetailInteractorProvider = WordDetailInteractor_Factory.create(bindContentFacetUseCaseProvider, wlsComponent.provideProgressEventUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindWordDetailUseCaseProvider = DoubleCheck.provider((Provider) wordDetailInteractorProvider);
        // Presenter built from the word detail use case, the executor pair and the feature knob.
        this.wordDetailPresenterProvider = WordDetailPresenter_Factory.create(bindWordDetailUseCaseProvider, wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider, wlsComponent.provideFeatureKnobUseCaseProvider);
        this.bindWordDetailActionListenerProvider = DoubleCheck.provider((Provider) wordDetailPresenterProvider);
      }

      @Override
      public void inject(WordDetailFragment fragment) {
        injectWordDetailFragment(fragment);
      }

      /**
       * Injects the memoized word detail presenter.
       */
      private WordDetailFragment injectWordDetailFragment(WordDetailFragment instance) {
        WordDetailFragment_MembersInjector.injectPresenter(instance, bindWordDetailActionListenerProvider.get());
        return instance;
      }
    }

    // Child for the chat bot fragment. Unlike the other children it injects a view model instead
    // of a presenter, and it binds a plain AudioRecorder as its recorder adapter.
    private static final class ChatBotComponentImpl implements ChatBotComponent {
      private final DaggerWlsComponent wlsComponent;

      private final ChatBotComponentImpl chatBotComponentImpl = this;

      private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

      private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

      private Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

      private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

      private Provider<ChatBotInteractor> chatBotInteractorProvider;

      private Provider<ChatBotUseCase> provideChatBotUseCaseProvider;

      private Provider<ChatBotDataTranslatorInteractor> chatBotDataTranslatorInteractorProvider;

      private Provider<ChatBotDataTranslatorUseCase> provideChatBotDataTranslatorUseCaseProvider;

      private Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

      private Provider<ChatBotTranscriptionWebSocket> chatBotTranscriptionWebSocketProvider;

      private Provider<DiscussionRecognitionWebSocketUseCase> provideDiscussionRecognitionWebSocketUseCaseProvider;

      private Provider<AudioRecorder> audioRecorderProvider;

      private Provider<SpeakAudioRecorderAdapter> bindAudioRecorderProvider;

      /**
       * Stores the root before initialize() reads its fields.
       */
      private ChatBotComponentImpl(DaggerWlsComponent wlsComponentParam) {
        this.wlsComponent = wlsComponentParam;
        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(wlsComponent.provideDialogProgressRepositoryProvider, wlsComponent.provideAccountRepositoryProvider);
        this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
        // Lesson eligibility combines the lesson and account repositories, the feature knob and
        // the root's XP reference use case.
        this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(wlsComponent.provideLessonRepositoryProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.bindXpReferenceUseCaseProvider);
        this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
        // Eleven positional dependencies, including the discussion, tutor session and event
        // tracker adapters that only this child uses.
        this.chatBotInteractorProvider = ChatBotInteractor_Factory.create(wlsComponent.bindDialogDataProviderUseCaseProvider, wlsComponent.provideDiscussionRepositoryProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideTutorSessionRepositoryProvider, wlsComponent.provideProgressEventUseCaseProvider, wlsComponent.bindAccountDailyGoalUseCaseProvider, wlsComponent.bindXpReferenceUseCaseProvider, bindDialogActivityProgressProviderUseCaseProvider, wlsComponent.provideFeatureKnobUseCaseProvider, bindLessonEligibilityUseCaseProvider, wlsComponent.provideEventTrackerProvider);
        this.provideChatBotUseCaseProvider = DoubleCheck.provider((Provider) chatBotInteractorProvider);
        // Translator built from the account repository and the executor pair.
        this.chatBotDataTranslatorInteractorProvider = ChatBotDataTranslatorInteractor_Factory.create(wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideThreadExecutorProvider, wlsComponent.providePostExecutionThreadProvider);
        this.provideChatBotDataTranslatorUseCaseProvider = DoubleCheck.provider((Provider) chatBotDataTranslatorInteractorProvider);
        // This chat bot child's own RxWebSocketFactory, independent of any speak child's factory.
        this.rxWebSocketFactoryProvider = DoubleCheck.provider((Provider) RxWebSocketFactory_Factory.create(wlsComponent.bindContextProvider));
        // Transcription web socket built with the same five kinds of input as the speak
        // recognition web socket, then memoized as the discussion recognition use case.
        this.chatBotTranscriptionWebSocketProvider = ChatBotTranscriptionWebSocket_Factory.create(rxWebSocketFactoryProvider, wlsComponent.provideFeatureKnobUseCaseProvider, wlsComponent.provideAccountRepositoryProvider, wlsComponent.provideEventSystemProvider, wlsComponent.providePostExecutionThreadProvider);
        this.provideDiscussionRecognitionWebSocketUseCaseProvider = DoubleCheck.provider((Provider) chatBotTranscriptionWebSocketProvider);
        // AudioRecorder is built directly from Context and the executor pair and then stored,
        // through the raw cast, as a SpeakAudioRecorderAdapter.
        this.audioRecorderProvider = AudioRecorder_Factory.create(wlsComponent.bindContextProvider, wlsComponent.providePostExecutionThreadProvider, wlsComponent.provideThreadExecutorProvider);
        this.bindAudioRecorderProvider = DoubleCheck.provider((Provider) audioRecorderProvider);
      }

      @Override
      public void inject(ChatBotFragment fragment) {
        injectChatBotFragment(fragment);
      }

      /**
       * A new view model is built on every injection. For example, two fragments injected through
       * one child get two view models that share one ChatBotInteractor, translator, web socket and
       * recorder, since those come from memoized providers.
       */
      private ChatBotFragment injectChatBotFragment(ChatBotFragment instance) {
        ChatBotFragment_MembersInjector.injectViewModel(instance, chatBotViewModel());
        return instance;
      }

      private ChatBotViewModel chatBotViewModel() {
        // The last three arguments come straight from the parent, not from the root's adapter
        // fields, with the same null check the adapters apply.
        return new ChatBotViewModel(provideChatBotUseCaseProvider.get(), provideChatBotDataTranslatorUseCaseProvider.get(), provideDiscussionRecognitionWebSocketUseCaseProvider.get(), bindAudioRecorderProvider.get(), Preconditions.checkNotNullFromComponent(wlsComponent.mainSubComponent.provideFeatureKnobUseCase()), Preconditions.checkNotNullFromComponent(wlsComponent.mainSubComponent.provideThreadExecutorProvider()), Preconditions.checkNotNullFromComponent(wlsComponent.mainSubComponent.providePostExecutionThread()));
      }
    }
}
