/*
 * Builds and holds the application-wide Dagger object graph. A Builder collects an Application, an
 * ApplicationMode and a Context. The private constructor then runs initialize followed by
 * initialize2, which create one Provider field per binding, from the HTTP client and local
 * database up through data stores, repositories and use cases. Every field has to be assigned
 * before any later factory that takes it, so the two methods, and the statements inside each, must
 * keep their order. DoubleCheck-wrapped providers keep one instance per component, and
 * MainSubComponentImpl reads those same fields through its coreComponent reference, so
 * subcomponents built from one DaggerCoreComponent share those instances.
 */
package com.galteren.android.root.injection.dagger.component;

import android.app.Application;
import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.data.AccountContentDataRepository;
import com.galteren.android.core.lib.data.AccountContentDataRepository_Factory;
import com.galteren.android.core.lib.data.AccountDataRepository;
import com.galteren.android.core.lib.data.AccountDataRepository_Factory;
import com.galteren.android.core.lib.data.AccountPreferenceDataRepository;
import com.galteren.android.core.lib.data.AccountPreferenceDataRepository_Factory;
import com.galteren.android.core.lib.data.AffiliatedClassDataRepository;
import com.galteren.android.core.lib.data.AffiliatedClassDataRepository_Factory;
import com.galteren.android.core.lib.data.CartDataRepository;
import com.galteren.android.core.lib.data.CartDataRepository_Factory;
import com.galteren.android.core.lib.data.ComprehensionQuizDataRepository;
import com.galteren.android.core.lib.data.ComprehensionQuizDataRepository_Factory;
import com.galteren.android.core.lib.data.ContactInformationDataRepository;
import com.galteren.android.core.lib.data.ContactInformationDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogDataRepository;
import com.galteren.android.core.lib.data.DialogDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogLastActivityDataRepository;
import com.galteren.android.core.lib.data.DialogLastActivityDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogLineDataRepository;
import com.galteren.android.core.lib.data.DialogLineDataRepository_Factory;
import com.galteren.android.core.lib.data.DialogProgressDataRepository;
import com.galteren.android.core.lib.data.DialogProgressDataRepository_Factory;
import com.galteren.android.core.lib.data.DiscussionDataRepository;
import com.galteren.android.core.lib.data.DiscussionDataRepository_Factory;
import com.galteren.android.core.lib.data.EnglishLevelDataRepository;
import com.galteren.android.core.lib.data.EnglishLevelDataRepository_Factory;
import com.galteren.android.core.lib.data.GoalDataRepository;
import com.galteren.android.core.lib.data.GoalDataRepository_Factory;
import com.galteren.android.core.lib.data.InAppPurchaseDataRepository;
import com.galteren.android.core.lib.data.InAppPurchaseDataRepository_Factory;
import com.galteren.android.core.lib.data.LessonDataRepository;
import com.galteren.android.core.lib.data.LessonDataRepository_Factory;
import com.galteren.android.core.lib.data.LoginDataRepository;
import com.galteren.android.core.lib.data.LoginDataRepository_Factory;
import com.galteren.android.core.lib.data.MyVideosDataRepository;
import com.galteren.android.core.lib.data.MyVideosDataRepository_Factory;
import com.galteren.android.core.lib.data.PaywallDataRepository;
import com.galteren.android.core.lib.data.PaywallDataRepository_Factory;
import com.galteren.android.core.lib.data.PostOfficeEventDataRepository;
import com.galteren.android.core.lib.data.PostOfficeEventDataRepository_Factory;
import com.galteren.android.core.lib.data.ProgressEventDataRepository;
import com.galteren.android.core.lib.data.ProgressEventDataRepository_Factory;
import com.galteren.android.core.lib.data.RecordingDataRepository;
import com.galteren.android.core.lib.data.RecordingDataRepository_Factory;
import com.galteren.android.core.lib.data.ReferenceDataRepository;
import com.galteren.android.core.lib.data.ReferenceDataRepository_Factory;
import com.galteren.android.core.lib.data.RegistrationDataRepository;
import com.galteren.android.core.lib.data.RegistrationDataRepository_Factory;
import com.galteren.android.core.lib.data.SentenceDataRepository;
import com.galteren.android.core.lib.data.SentenceDataRepository_Factory;
import com.galteren.android.core.lib.data.TrackSelectorDataRepository;
import com.galteren.android.core.lib.data.TrackSelectorDataRepository_Factory;
import com.galteren.android.core.lib.data.TutorDataRepository;
import com.galteren.android.core.lib.data.TutorDataRepository_Factory;
import com.galteren.android.core.lib.data.TutorSessionDataRepository;
import com.galteren.android.core.lib.data.TutorSessionDataRepository_Factory;
import com.galteren.android.core.lib.data.VocabBuilderDataRepository;
import com.galteren.android.core.lib.data.VocabBuilderDataRepository_Factory;
import com.galteren.android.core.lib.data.WordDataRepository;
import com.galteren.android.core.lib.data.WordDataRepository_Factory;
import com.galteren.android.core.lib.data.source.TutorService;
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveDiscussionProgressTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction_Factory;
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction_Factory;
import com.galteren.android.core.lib.data.source.remote.BridgeService;
import com.galteren.android.core.lib.data.source.remote.EcOAuthService;
import com.galteren.android.core.lib.data.source.remote.MetermanService;
import com.galteren.android.core.lib.data.source.remote.PostOfficeService;
import com.galteren.android.core.lib.data.source.remote.RecognizerService;
import com.galteren.android.core.lib.data.source.remote.ReportCardService;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider;
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider_Factory;
import com.galteren.android.core.lib.data.source.remote.store.account.WsAccountDataStore;
import com.galteren.android.core.lib.data.source.remote.store.account.WsAccountDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.CloudAffiliatedClassStore;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.WsAffiliatedClassDataStore;
import com.galteren.android.core.lib.data.source.remote.store.affiliation.WsAffiliatedClassDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.cart.WsCartDataStore;
import com.galteren.android.core.lib.data.source.remote.store.cart.WsCartDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.WsContactInformationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.WsContactInformationDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.content.CloudContentAccessDataStore;
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentAccessDataStore;
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentAccessDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentFacetStore;
import com.galteren.android.core.lib.data.source.remote.store.content.WsContentFacetStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore;
import com.galteren.android.core.lib.data.source.remote.store.dialog.WsDialogStore;
import com.galteren.android.core.lib.data.source.remote.store.dialog.WsDialogStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.discussion.CloudDiscussionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.discussion.WsDiscussionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.discussion.WsDiscussionDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.WsAccountLessonEligibilityDataStore;
import com.galteren.android.core.lib.data.source.remote.store.eligibility.WsAccountLessonEligibilityDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.CloudEnglishLevelDataStore;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.WsEnglishLevelDataStore;
import com.galteren.android.core.lib.data.source.remote.store.englishlevel.WsEnglishLevelDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.feature.WsAccountFeatureStore;
import com.galteren.android.core.lib.data.source.remote.store.feature.WsAccountFeatureStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.goal.WsGoalDataStore;
import com.galteren.android.core.lib.data.source.remote.store.goal.WsGoalDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.login.WsLoginStore;
import com.galteren.android.core.lib.data.source.remote.store.login.WsLoginStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.CloudMyVideosDataStore;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.WsMyVideosDataStore;
import com.galteren.android.core.lib.data.source.remote.store.myvideos.WsMyVideosDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.paywall.WsHitPaywallDataStore;
import com.galteren.android.core.lib.data.source.remote.store.paywall.WsHitPaywallDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.CloudPostOfficeEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.WsPostOfficeEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.postoffice.WsPostOfficeEventDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.WsDialogProgressStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.WsDialogProgressStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.WsProgressEventDataStore;
import com.galteren.android.core.lib.data.source.remote.store.progress.event.WsProgressEventDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.purchase.CloudPurchaseDataStore;
import com.galteren.android.core.lib.data.source.remote.store.purchase.WsPurchaseStore;
import com.galteren.android.core.lib.data.source.remote.store.purchase.WsPurchaseStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore;
import com.galteren.android.core.lib.data.source.remote.store.recording.WsRecordingStore;
import com.galteren.android.core.lib.data.source.remote.store.recording.WsRecordingStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore;
import com.galteren.android.core.lib.data.source.remote.store.reference.WsReferenceDataStore;
import com.galteren.android.core.lib.data.source.remote.store.reference.WsReferenceDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.registration.WsRegistrationDataStore;
import com.galteren.android.core.lib.data.source.remote.store.registration.WsRegistrationDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.sentence.WsSentenceStore;
import com.galteren.android.core.lib.data.source.remote.store.sentence.WsSentenceStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.session.CloudTutorSessionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore;
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.CloudTrackSelectorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.WsTrackSelectorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.trackselector.WsTrackSelectorDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.tutor.CloudTutorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.tutor.WsTutorDataStore;
import com.galteren.android.core.lib.data.source.remote.store.tutor.WsTutorDataStore_Factory;
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore;
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore_Factory;
import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.lib.domain.executors.JobExecutor_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.SchedulerProvider_Factory;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.executors.UIThread;
import com.galteren.android.core.lib.domain.executors.UIThread_Factory;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.lib.domain.language.NativeLanguageInteractor;
import com.galteren.android.core.lib.domain.language.NativeLanguageInteractor_Factory;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingInteractor;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingInteractor_Factory;
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingInteractor;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingInteractor_Factory;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.CartRepository;
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository;
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository;
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository;
import com.galteren.android.core.lib.domain.repositories.RecordingRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.eventsystem.DefaultEventSystem_Factory;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.monitoring.EventTracker_Factory;
import com.galteren.android.monitoring.config.EventTrackerConfig;
import com.galteren.android.monitoring.config.EventTrackerConfig_Factory;
import com.galteren.android.monitoring.config.TrackerConfig;
import com.galteren.android.monitoring.marketing.AdjustMarketingTracker;
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor;
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor_Factory;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;
import com.galteren.android.root.injection.dagger.module.EventSystemModule_ProvideEventSystemFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideAuthProviderFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideBridgeServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideEcOAuthServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideGsonFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideMetermanServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideOkHttpClientFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvidePostOfficeServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideRecognizerServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideReportCardServiceFactory;
import com.galteren.android.root.injection.dagger.module.NetworkModule_ProvideTutorServiceFactory;
import com.galteren.android.root.injection.dagger.module.StorageModule;
import com.galteren.android.root.injection.dagger.module.StorageModule_BindGalteRenDatabaseFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each binding is kept as a Provider field, and the only public ways in are the static builder()
 * and mainSubComponentBuilder(). Creating a Dagger factory or DoubleCheck wrapper builds nothing
 * by itself, so no service, store or repository exists until some provider's get() is first
 * called. The constructor stores only the three plain values directly.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Kept as a plain value rather than a provider; provideApplicationMode returns it exactly as the
   * Builder received it.
   */
  private final ApplicationMode applicationMode;

  /**
   * Kept as a plain value; provideApplication returns the same object on every call.
   */
  private final Application application;

  /**
   * Kept separately from contextProvider so provideMarketingTracker can pass it straight to each
   * new AdjustMarketingTracker. It is the object given to Builder.context, which need not be the
   * Application.
   */
  private final Context context;

  /**
   * Always equal to this. It is handed to MainSubComponentBuilder so the static nested classes can
   * reach this component's provider fields.
   */
  private final DaggerCoreComponent coreComponent = this;

  /**
   * Returns the Context given to the Builder from every get(). The HTTP client, the database and
   * several stores (login, registration, account, English level, track selector, sentence) take
   * it, so they all see that one object.
   */
  private Provider<Context> contextProvider;

  /**
   * One RequestAuthProvider, memoized, is fed both to the OkHttp client factory and to the
   * AuthProvider factory, and provideRequestAuthProvider returns it. Code reaching it through any
   * of these paths therefore shares the same object.
   */
  private Provider<RequestAuthProvider> requestAuthProvider;

  /**
   * One OkHttpClient and, next field, one Gson are shared by all six network services wired here:
   * bridge, report card, recognizer, tutor, meterman and post office. The EcOAuth service factory
   * takes neither.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * The bridge service is the most widely used input here. It feeds the login, registration,
   * account feature, account, goal, dialog, reference, content access, purchase, English level, my
   * videos, vocab, affiliated class, cart and track selector stores.
   */
  private Provider<BridgeService> provideBridgeServiceProvider;

  private Provider<WsLoginStore> wsLoginStoreProvider;

  private Provider<EcOAuthService> provideEcOAuthServiceProvider;

  /**
   * Derived only from the shared RequestAuthProvider. The login, registration, account and English
   * level repositories, the authorization recovery interactor and the cloud messaging interactor
   * all take this same memoized AuthProvider.
   */
  private Provider<AuthProvider> provideAuthProvider;

  /**
   * One database per component, built from the StorageModule passed into the constructor and the
   * Context. Most repositories and the dialog, line and discussion save transactions take this
   * provider; the cart and tutor repositories do not.
   */
  private Provider<GalteRenDatabase> bindGalteRenDatabaseProvider;

  /**
   * This is an unscoped Dagger factory, so each get() builds a new LoginDataRepository. It is read
   * only by bindLoginRepositoryProvider, which memoizes one instance. Any new consumer wired to
   * this field instead of the wrapper would get a repository of its own.
   */
  private Provider<LoginDataRepository> loginDataRepositoryProvider;

  private Provider<LoginRepository> bindLoginRepositoryProvider;

  /**
   * This follows the pattern used for most stores here: an unscoped store factory that is read
   * only by the DoubleCheck wrapper in the next field. At most one WsRegistrationDataStore
   * therefore exists per component, exposed under its cloud interface type.
   */
  private Provider<WsRegistrationDataStore> wsRegistrationDataStoreProvider;

  private Provider<CloudRegistrationDataStore> bindCloudRegistrationDataStoreProvider;

  private Provider<RegistrationDataRepository> registrationDataRepositoryProvider;

  private Provider<RegistrationRepository> bindRegistrationRepositoryProvider;

  private Provider<WsAccountFeatureStore> wsAccountFeatureStoreProvider;

  private Provider<WsAccountDataStore> wsAccountDataStoreProvider;

  private Provider<ReportCardService> provideReportCardServiceProvider;

  private Provider<WsGoalDataStore> wsGoalDataStoreProvider;

  /**
   * The account repository is memoized directly and has no separate bind field. Its one instance
   * is shared by provideAccountRepository, the feature knob retriever, the cart repository, the
   * progress event, native language and cloud messaging interactors, and every
   * AdjustMarketingTracker.
   */
  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  /**
   * Memoized. The dialog, word and dialog line repositories and provideCloudDialogDataStore all
   * receive this one WsDialogStore.
   */
  private Provider<WsDialogStore> wsDialogStoreProvider;

  private Provider<SaveDialogTransaction> saveDialogTransactionProvider;

  /**
   * The memoized JobExecutor is the only input of the memoized SchedulerProvider. That
   * SchedulerProvider is passed to many repositories, interactors, the event tracker and the
   * marketing tracker, and is also returned as ThreadExecutorProvider.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<DialogDataRepository> dialogDataRepositoryProvider;

  private Provider<WsDialogProgressStore> wsDialogProgressStoreProvider;

  private Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider;

  private Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider;

  private Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider;

  /**
   * Memoized UIThread. It is returned as PostExecutionThread and passed to the dialog progress
   * repository and the native language interactor.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<DialogProgressDataRepository> dialogProgressDataRepositoryProvider;

  private Provider<DialogProgressRepository> bindDialogProgressRepositoryProvider;

  private Provider<WordDataRepository> wordDataRepositoryProvider;

  private Provider<DialogLineDataRepository> dialogLineDataRepositoryProvider;

  private Provider<DialogLineRepository> bindDialogLineRepositoryProvider;

  private Provider<WsProgressEventDataStore> wsProgressEventDataStoreProvider;

  private Provider<CloudProgressEventDataStore> bindCloudProgressEventDataStoreProvider;

  private Provider<ProgressEventDataRepository> progressEventDataRepositoryProvider;

  private Provider<ProgressEventRepository> bindProgressEventRepositoryProvider;

  private Provider<RecognizerService> provideRecognizerServiceProvider;

  private Provider<EventTrackerConfig> eventTrackerConfigProvider;

  /**
   * Read both by the event tracker factory and by MainSubComponentImpl.eventTracker(). Because it
   * is memoized, both tracker paths use the same config object.
   */
  private Provider<TrackerConfig> bindEvenTrackerConfigProvider;

  /**
   * Unscoped. It is used only as an input to the event system module factory; the tracker returned
   * by provideEventTracker is built separately.
   */
  private Provider<EventTracker> eventTrackerProvider;

  private Provider<EventSystem> provideEventSystemProvider;

  private Provider<WsRecordingStore> wsRecordingStoreProvider;

  private Provider<CloudRecordingDataStore> bindCloudRecordingDataStoreProvider;

  private Provider<RecordingDataRepository> recordingDataRepositoryProvider;

  private Provider<RecordingRepository> bindRecordingRepositoryProvider;

  private Provider<TutorService> provideTutorServiceProvider;

  private Provider<WsAccountLessonEligibilityDataStore> wsAccountLessonEligibilityDataStoreProvider;

  private Provider<CloudAccountLessonEligibilityDataStore> bindCloudAccountLessonEligibilityProvider;

  private Provider<LessonDataRepository> lessonDataRepositoryProvider;

  private Provider<LessonRepository> bindLessonRepositoryProvider;

  private Provider<WsReferenceDataStore> wsReferenceDataStoreProvider;

  private Provider<CloudReferenceDataStore> bindCloudReferenceDataStoreProvider;

  private Provider<ReferenceDataRepository> referenceDataRepositoryProvider;

  private Provider<ReferenceRepository> bindReferenceRepositoryProvider;

  private Provider<AccountPreferenceDataRepository> accountPreferenceDataRepositoryProvider;

  private Provider<WsContentFacetStore> wsContentFacetStoreProvider;

  private Provider<WsContentAccessDataStore> wsContentAccessDataStoreProvider;

  private Provider<CloudContentAccessDataStore> bindCloudContentAccessDataStoreProvider;

  private Provider<AccountContentDataRepository> accountContentDataRepositoryProvider;

  private Provider<ComprehensionQuizDataRepository> comprehensionQuizDataRepositoryProvider;

  private Provider<WsPurchaseStore> wsPurchaseStoreProvider;

  private Provider<CloudPurchaseDataStore> bindCloudPurchaseDataStoreProvider;

  private Provider<InAppPurchaseDataRepository> inAppPurchaseDataRepositoryProvider;

  private Provider<InAppPurchaseRepository> bindInAppPurchaseDataRepositoryProvider;

  private Provider<WsTutorSessionDataStore> wsTutorSessionDataStoreProvider;

  private Provider<CloudTutorSessionDataStore> bindCloudSessionDataStoreProvider;

  private Provider<TutorSessionDataRepository> tutorSessionDataRepositoryProvider;

  private Provider<TutorSessionRepository> bindTutorSessionRepositoryProvider;

  private Provider<WsEnglishLevelDataStore> wsEnglishLevelDataStoreProvider;

  private Provider<CloudEnglishLevelDataStore> bindCloudEnglishLevelDataStoreProvider;

  private Provider<EnglishLevelDataRepository> englishLevelDataRepositoryProvider;

  private Provider<EnglishLevelRepository> bindEnglishLevelRepositoryProvider;

  private Provider<WsMyVideosDataStore> wsMyVideosDataStoreProvider;

  private Provider<CloudMyVideosDataStore> bindCloudMyVideosDataStoreProvider;

  private Provider<MyVideosDataRepository> myVideosDataRepositoryProvider;

  private Provider<GoalDataRepository> goalDataRepositoryProvider;

  private Provider<GoalRepository> bindGoalRepositoryProvider;

  private Provider<WsVocabBuilderDataStore> wsVocabBuilderDataStoreProvider;

  private Provider<VocabBuilderDataRepository> vocabBuilderDataRepositoryProvider;

  private Provider<VocabBuilderRepository> bindVocabBuilderRepositoryProvider;

  private Provider<MetermanService> provideMetermanServiceProvider;

  private Provider<WsHitPaywallDataStore> wsHitPaywallDataStoreProvider;

  private Provider<PaywallDataRepository> paywallDataRepositoryProvider;

  /**
   * The memoized PaywallRepository. Despite its generic name, providePaywallRepository reads it.
   */
  private Provider<PaywallRepository> bindProvider;

  private Provider<WsAffiliatedClassDataStore> wsAffiliatedClassDataStoreProvider;

  private Provider<CloudAffiliatedClassStore> bindAffiliatedClassDataStoreProvider;

  private Provider<AffiliatedClassDataRepository> affiliatedClassDataRepositoryProvider;

  private Provider<WsCartDataStore> wsCartDataStoreProvider;

  private Provider<CartDataRepository> cartDataRepositoryProvider;

  private Provider<WsTrackSelectorDataStore> wsTrackSelectorDataStoreProvider;

  private Provider<CloudTrackSelectorDataStore> bindTrackSelectorDataStoreProvider;

  private Provider<TrackSelectorDataRepository> trackSelectorDataRepositoryProvider;

  private Provider<TrackSelectorRepository> bindTrackSelectorRepositoryProvider;

  private Provider<DialogLastActivityDataRepository> dialogLastActivityDataRepositoryProvider;

  private Provider<DialogLastActivityRepository> bindDialogLastActivityRepositoryProvider;

  private Provider<WsDiscussionDataStore> wsDiscussionDataStoreProvider;

  private Provider<CloudDiscussionDataStore> bindCloudDiscussionDataStoreProvider;

  private Provider<SaveDiscussionProgressTransaction> saveDiscussionProgressTransactionProvider;

  private Provider<DiscussionDataRepository> discussionDataRepositoryProvider;

  private Provider<DiscussionRepository> bindDiscussionRepositoryProvider;

  private Provider<PostOfficeService> providePostOfficeServiceProvider;

  private Provider<WsContactInformationDataStore> wsContactInformationDataStoreProvider;

  private Provider<CloudContactInformationDataStore> bindCloudContactInformationDataStoreProvider;

  private Provider<ContactInformationDataRepository> contactInformationDataRepositoryProvider;

  private Provider<ContactInformationRepository> bindContactInformationRepositoryProvider;

  private Provider<WsPostOfficeEventDataStore> wsPostOfficeEventDataStoreProvider;

  private Provider<CloudPostOfficeEventDataStore> bindCloudPostOfficeEventDataStoreProvider;

  private Provider<PostOfficeEventDataRepository> postOfficeEventDataRepositoryProvider;

  private Provider<PostOfficeEventRepository> bindPostOfficeEventRepositoryProvider;

  private Provider<WsSentenceStore> wsSentenceStoreProvider;

  private Provider<SentenceDataRepository> sentenceDataRepositoryProvider;

  private Provider<WsTutorDataStore> wsTutorDataStoreProvider;

  private Provider<CloudTutorDataStore> bindCloudTutorDataStoreProvider;

  private Provider<TutorDataRepository> tutorDataRepositoryProvider;

  private Provider<TutorRepository> bindTutorRepositoryProvider;

  private Provider<ProgressEventInteractor> progressEventInteractorProvider;

  private Provider<ProgressEventUseCase> bindProgressEventUseCaseProvider;

  private Provider<FeatureKnobValueRetriever> featureKnobValueRetrieverProvider;

  private Provider<FeatureKnobUseCase> bindFeatureKnobUseCaseProvider;

  private Provider<NativeLanguageInteractor> nativeLanguageInteractorProvider;

  private Provider<NativeLanguageUseCase> bindAppLanguageUseCaseProvider;

  private Provider<InvalidAuthorizationHandlingInteractor> invalidAuthorizationHandlingInteractorProvider;

  /**
   * Holds the memoized InvalidAuthorizationHandlingInteractor. The field name refers to missing
   * authorization headers, and provideAuthorizationRecovery returns it.
   */
  private Provider<InvalidAuthorizationHandlingUseCase> bindMissingAuthorizationHeaderRecoveryUseCaseProvider;

  private Provider<CloudMessagingInteractor> cloudMessagingInteractorProvider;

  private Provider<CloudMessagingUseCase> bindCloudMessagingRegistrationUseCaseProvider;

  /**
   * Stores the three plain values first, then builds the provider graph. The StorageModule and the
   * other parameters are not kept as fields, so everything they feed has to be wired during these
   * two calls.
   */
  private DaggerCoreComponent(StorageModule storageModuleParam, Application applicationParam,
      ApplicationMode applicationModeParam, Context contextParam) {
    this.applicationMode = applicationModeParam;
    this.application = applicationParam;
    this.context = contextParam;
    initialize(storageModuleParam, applicationParam, applicationModeParam, contextParam);
    // Must run after initialize. Its factories take bindGalteRenDatabaseProvider,
    // provideReportCardServiceProvider, provideRecognizerServiceProvider,
    // provideTutorServiceProvider, accountDataRepositoryProvider and others, and those fields stay
    // null until initialize assigns them. A factory handed a null field would keep that null and
    // fail only later, when its get() ran.
    initialize2(storageModuleParam, applicationParam, applicationModeParam, contextParam);
  }

  /**
   * Returns a fresh Builder each time. Each successful build() creates an independent graph with
   * its own memoized instances, so two components never share repositories or services.
   */
  public static CoreComponent.Builder builder() {
    return new DaggerCoreComponent.Builder();
  }

  /**
   * Wires providers in dependency order. A factory's create() copies the field value current at
   * that moment, so each statement may pass only fields assigned above it. DoubleCheck.provider
   * makes the first get() build the instance under a lock and later calls return it; a bare
   * factory field builds a new instance on every get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final StorageModule storageModuleParam, final Application applicationParam,
      final ApplicationMode applicationModeParam, final Context contextParam) {
    // InstanceFactory returns the supplied Context from every get() and never creates anything.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Assigned first because the OkHttp client factory and the AuthProvider factory below both
    // take it.
    this.requestAuthProvider = DoubleCheck.provider(RequestAuthProvider_Factory.create());
    // The client needs both contextProvider and requestAuthProvider, so it can only be wired after
    // those two fields exist.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(contextProvider, requestAuthProvider));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
    // Needs the client and Gson providers from the two statements above. The same two providers
    // are reused later for the report card, recognizer, tutor, meterman and post office services.
    this.provideBridgeServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideBridgeServiceFactory.create(
                provideOkHttpClientProvider, provideGsonProvider));
    this.wsLoginStoreProvider =
        DoubleCheck.provider(
            WsLoginStore_Factory.create(contextProvider, provideBridgeServiceProvider));
    // Unlike the other network services, this factory is created with no inputs.
    this.provideEcOAuthServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideEcOAuthServiceFactory.create());
    this.provideAuthProvider =
        DoubleCheck.provider(NetworkModule_ProvideAuthProviderFactory.create(requestAuthProvider));
    // The only use of the StorageModule, which Builder.build() creates fresh for each component.
    this.bindGalteRenDatabaseProvider =
        DoubleCheck.provider(
            StorageModule_BindGalteRenDatabaseFactory.create(
                storageModuleParam, contextProvider));
    // The raw Provider cast lets a provider of the concrete WsLoginStore stand where the factory
    // expects a provider of another type. The resulting unchecked warning is suppressed on the
    // method, and the same cast recurs throughout both initialize methods.
    this.loginDataRepositoryProvider =
        LoginDataRepository_Factory.create(
            (Provider) wsLoginStoreProvider,
            provideEcOAuthServiceProvider,
            provideAuthProvider,
            bindGalteRenDatabaseProvider);
    // Memoizes the login repository. Registration, native language, authorization recovery, cloud
    // messaging, the marketing tracker and provideLoginRepository all go through this wrapper, so
    // they share one LoginRepository.
    this.bindLoginRepositoryProvider = DoubleCheck.provider((Provider) loginDataRepositoryProvider);
    this.wsRegistrationDataStoreProvider =
        WsRegistrationDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
    this.bindCloudRegistrationDataStoreProvider =
        DoubleCheck.provider((Provider) wsRegistrationDataStoreProvider);
    // Receives the memoized LoginRepository rather than the raw login factory, so registration
    // works with the same login repository instance as the rest of the graph.
    this.registrationDataRepositoryProvider =
        RegistrationDataRepository_Factory.create(
            bindCloudRegistrationDataStoreProvider,
            bindLoginRepositoryProvider,
            provideAuthProvider,
            bindGalteRenDatabaseProvider);
    this.bindRegistrationRepositoryProvider =
        DoubleCheck.provider((Provider) registrationDataRepositoryProvider);
    // The feature store is memoized directly, with no bind wrapper, because only the account
    // repository factory takes it.
    this.wsAccountFeatureStoreProvider =
        DoubleCheck.provider(
            WsAccountFeatureStore_Factory.create(provideBridgeServiceProvider));
    this.wsAccountDataStoreProvider =
        DoubleCheck.provider(WsAccountDataStore_Factory.create(contextProvider, provideBridgeServiceProvider));
    // The report card service feeds the goal, dialog, dialog progress, progress event, content
    // facet and vocab stores here. In initialize2 it also feeds the discussion and sentence
    // stores.
    this.provideReportCardServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideReportCardServiceFactory.create(
                provideOkHttpClientProvider, provideGsonProvider));
    // Memoized because two consumers take it: the account repository next, and the goal repository
    // further down. Both therefore receive the same WsGoalDataStore.
    this.wsGoalDataStoreProvider =
        DoubleCheck.provider(
            WsGoalDataStore_Factory.create(
                provideBridgeServiceProvider, provideReportCardServiceProvider));
    // Combines AuthProvider, database and three cast stores. It must be assigned before the
    // feature knob, cart and initialize2 interactor factories that take it.
    this.accountDataRepositoryProvider =
        DoubleCheck.provider(
            AccountDataRepository_Factory.create(
                provideAuthProvider,
                bindGalteRenDatabaseProvider,
                (Provider) wsAccountFeatureStoreProvider,
                (Provider) wsAccountDataStoreProvider,
                (Provider) wsGoalDataStoreProvider));
    this.wsDialogStoreProvider =
        DoubleCheck.provider(
            WsDialogStore_Factory.create(
                provideBridgeServiceProvider, provideReportCardServiceProvider));
    // Unscoped factory, so every get() on it yields a new SaveDialogTransaction over the shared
    // database.
    this.saveDialogTransactionProvider =
        SaveDialogTransaction_Factory.create(bindGalteRenDatabaseProvider);
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // Must come after jobExecutorProvider, the only input this factory takes.
    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create(jobExecutorProvider));
    // The cast hands the SchedulerProvider in where the factory's parameter type differs. The same
    // cast appears wherever schedulerProvider or uIThreadProvider is passed.
    this.dialogDataRepositoryProvider =
        DoubleCheck.provider(
            DialogDataRepository_Factory.create(
                (Provider) wsDialogStoreProvider,
                bindGalteRenDatabaseProvider,
                saveDialogTransactionProvider,
                (Provider) schedulerProvider));
    // Memoized. The dialog progress repository and provideCloudDialogProgressDataStore share this
    // one WsDialogProgressStore.
    this.wsDialogProgressStoreProvider =
        DoubleCheck.provider(WsDialogProgressStore_Factory.create(provideReportCardServiceProvider));
    // The first of three unscoped save transactions: watched, learned and spoken lines. Each runs
    // over the shared database, and all three feed the dialog progress repository below.
    this.saveWatchedLineTransactionProvider =
        SaveWatchedLineTransaction_Factory.create(bindGalteRenDatabaseProvider);
    this.saveLearnedLineTransactionProvider =
        SaveLearnedLineTransaction_Factory.create(bindGalteRenDatabaseProvider);
    this.saveSpokenLineTransactionProvider =
        SaveSpokenLineTransaction_Factory.create(bindGalteRenDatabaseProvider);
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // Unscoped seven-input factory. Only the memoized wrapper after it is read, so one dialog
    // progress repository exists, built with the shared scheduler and UIThread.
    this.dialogProgressDataRepositoryProvider =
        DialogProgressDataRepository_Factory.create(
            (Provider) wsDialogProgressStoreProvider,
            bindGalteRenDatabaseProvider,
            saveWatchedLineTransactionProvider,
            saveLearnedLineTransactionProvider,
            saveSpokenLineTransactionProvider,
            (Provider) schedulerProvider,
            (Provider) uIThreadProvider);
    this.bindDialogProgressRepositoryProvider =
        DoubleCheck.provider((Provider) dialogProgressDataRepositoryProvider);
    // Memoized directly. It reuses the dialog store that the dialog repository received, not a
    // second one.
    this.wordDataRepositoryProvider =
        DoubleCheck.provider(
            WordDataRepository_Factory.create(
                (Provider) wsDialogStoreProvider, bindGalteRenDatabaseProvider));
    this.dialogLineDataRepositoryProvider =
        DialogLineDataRepository_Factory.create(
            (Provider) wsDialogStoreProvider, bindGalteRenDatabaseProvider);
    this.bindDialogLineRepositoryProvider = DoubleCheck.provider((Provider) dialogLineDataRepositoryProvider);
    this.wsProgressEventDataStoreProvider =
        WsProgressEventDataStore_Factory.create(provideReportCardServiceProvider);
    this.bindCloudProgressEventDataStoreProvider = DoubleCheck.provider((Provider) wsProgressEventDataStoreProvider);
    // The memoized progress event repository built from this factory is returned by
    // provideProgressEventRepository. It is also passed into ProgressEventInteractor in
    // initialize2, so both paths reach one instance.
    this.progressEventDataRepositoryProvider =
        ProgressEventDataRepository_Factory.create(
            bindCloudProgressEventDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindProgressEventRepositoryProvider =
        DoubleCheck.provider((Provider) progressEventDataRepositoryProvider);
    // The recognizer service is used by the recording store below and by the discussion store in
    // initialize2.
    this.provideRecognizerServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRecognizerServiceFactory.create(
                provideOkHttpClientProvider, provideGsonProvider));
    // Wired here because the tracking chain needs it. The account repository feeds the feature
    // knob retriever, which feeds the tracker config, which feeds the event tracker, which feeds
    // the event system that the recording store takes. The memoized feature knob use case is also
    // returned by provideFeatureKnobUseCase.
    this.featureKnobValueRetrieverProvider =
        FeatureKnobValueRetriever_Factory.create((Provider) accountDataRepositoryProvider);
    this.bindFeatureKnobUseCaseProvider =
        DoubleCheck.provider((Provider) featureKnobValueRetrieverProvider);
    // Unscoped, but read only through bindEvenTrackerConfigProvider, so a single config is shared.
    this.eventTrackerConfigProvider =
        EventTrackerConfig_Factory.create(bindFeatureKnobUseCaseProvider);
    this.bindEvenTrackerConfigProvider =
        DoubleCheck.provider((Provider) eventTrackerConfigProvider);
    this.eventTrackerProvider =
        EventTracker_Factory.create(bindEvenTrackerConfigProvider, (Provider) schedulerProvider);
    // DefaultEventSystem_Factory.create() is called inline, so that factory exists only inside
    // this provider. The memoized EventSystem it yields goes to the recording store and to
    // provideEventSystem.
    this.provideEventSystemProvider =
        DoubleCheck.provider(
            EventSystemModule_ProvideEventSystemFactory.create(
                DefaultEventSystem_Factory.create(), eventTrackerProvider));
    // Takes the recognizer service and the event system, so both must already be assigned above.
    this.wsRecordingStoreProvider =
        WsRecordingStore_Factory.create(provideRecognizerServiceProvider, provideEventSystemProvider);
    this.bindCloudRecordingDataStoreProvider = DoubleCheck.provider((Provider) wsRecordingStoreProvider);
    this.recordingDataRepositoryProvider =
        RecordingDataRepository_Factory.create(
            bindCloudRecordingDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindRecordingRepositoryProvider = DoubleCheck.provider((Provider) recordingDataRepositoryProvider);
    // The tutor service feeds three stores: lesson eligibility and tutor session here, and the
    // tutor store in initialize2.
    this.provideTutorServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTutorServiceFactory.create(
                provideOkHttpClientProvider, provideGsonProvider));
    this.wsAccountLessonEligibilityDataStoreProvider =
        WsAccountLessonEligibilityDataStore_Factory.create(provideTutorServiceProvider);
    this.bindCloudAccountLessonEligibilityProvider =
        DoubleCheck.provider((Provider) wsAccountLessonEligibilityDataStoreProvider);
    // The argument order differs from most repositories here: database first, then the eligibility
    // store. The memoized eligibility store is also returned by provideEligiiblityDataStore.
    this.lessonDataRepositoryProvider =
        LessonDataRepository_Factory.create(
            bindGalteRenDatabaseProvider, bindCloudAccountLessonEligibilityProvider);
    this.bindLessonRepositoryProvider = DoubleCheck.provider((Provider) lessonDataRepositoryProvider);
    this.wsReferenceDataStoreProvider =
        WsReferenceDataStore_Factory.create(provideBridgeServiceProvider);
    this.bindCloudReferenceDataStoreProvider = DoubleCheck.provider((Provider) wsReferenceDataStoreProvider);
    this.referenceDataRepositoryProvider =
        ReferenceDataRepository_Factory.create(
            bindCloudReferenceDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindReferenceRepositoryProvider = DoubleCheck.provider((Provider) referenceDataRepositoryProvider);
    // Needs only the database. It is memoized directly and returned typed as
    // AccountPreferenceRepository.
    this.accountPreferenceDataRepositoryProvider =
        DoubleCheck.provider(
            AccountPreferenceDataRepository_Factory.create(bindGalteRenDatabaseProvider));
    // The facet store uses the report card service while the content access store uses the bridge
    // service. The account content repository below combines both with the database.
    this.wsContentFacetStoreProvider =
        DoubleCheck.provider(
            WsContentFacetStore_Factory.create(provideReportCardServiceProvider));
    this.wsContentAccessDataStoreProvider =
        WsContentAccessDataStore_Factory.create(provideBridgeServiceProvider);
    this.bindCloudContentAccessDataStoreProvider =
        DoubleCheck.provider((Provider) wsContentAccessDataStoreProvider);
    this.accountContentDataRepositoryProvider =
        DoubleCheck.provider(
            AccountContentDataRepository_Factory.create(
                bindGalteRenDatabaseProvider,
                (Provider) wsContentFacetStoreProvider,
                bindCloudContentAccessDataStoreProvider));
    // Needs only the database and is memoized directly.
    this.comprehensionQuizDataRepositoryProvider =
        DoubleCheck.provider(
            ComprehensionQuizDataRepository_Factory.create(bindGalteRenDatabaseProvider));
    this.wsPurchaseStoreProvider =
        WsPurchaseStore_Factory.create(provideBridgeServiceProvider);
    this.bindCloudPurchaseDataStoreProvider = DoubleCheck.provider((Provider) wsPurchaseStoreProvider);
    // Argument order is database first, then the memoized purchase store.
    this.inAppPurchaseDataRepositoryProvider =
        InAppPurchaseDataRepository_Factory.create(
            bindGalteRenDatabaseProvider, bindCloudPurchaseDataStoreProvider);
    this.bindInAppPurchaseDataRepositoryProvider =
        DoubleCheck.provider((Provider) inAppPurchaseDataRepositoryProvider);
    this.wsTutorSessionDataStoreProvider =
        WsTutorSessionDataStore_Factory.create(provideTutorServiceProvider);
    this.bindCloudSessionDataStoreProvider =
        DoubleCheck.provider((Provider) wsTutorSessionDataStoreProvider);
    this.tutorSessionDataRepositoryProvider =
        TutorSessionDataRepository_Factory.create(
            bindCloudSessionDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindTutorSessionRepositoryProvider =
        DoubleCheck.provider((Provider) tutorSessionDataRepositoryProvider);
    // Takes the Context as well as the bridge service, like the login, registration, account and
    // track selector stores.
    this.wsEnglishLevelDataStoreProvider =
        WsEnglishLevelDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
    this.bindCloudEnglishLevelDataStoreProvider =
        DoubleCheck.provider((Provider) wsEnglishLevelDataStoreProvider);
    // Also receives AuthProvider, as the login, registration and account repositories do.
    this.englishLevelDataRepositoryProvider =
        EnglishLevelDataRepository_Factory.create(
            bindCloudEnglishLevelDataStoreProvider,
            provideAuthProvider,
            bindGalteRenDatabaseProvider);
    this.bindEnglishLevelRepositoryProvider =
        DoubleCheck.provider((Provider) englishLevelDataRepositoryProvider);
    this.wsMyVideosDataStoreProvider =
        WsMyVideosDataStore_Factory.create(provideBridgeServiceProvider);
    this.bindCloudMyVideosDataStoreProvider = DoubleCheck.provider((Provider) wsMyVideosDataStoreProvider);
    // Memoized directly, so provideMyVideosRepository returns one instance.
    this.myVideosDataRepositoryProvider =
        DoubleCheck.provider(
            MyVideosDataRepository_Factory.create(
                bindGalteRenDatabaseProvider, bindCloudMyVideosDataStoreProvider));
    // Shares the memoized WsGoalDataStore with the account repository.
    this.goalDataRepositoryProvider =
        GoalDataRepository_Factory.create(bindGalteRenDatabaseProvider, (Provider) wsGoalDataStoreProvider);
    this.bindGoalRepositoryProvider = DoubleCheck.provider((Provider) goalDataRepositoryProvider);
    // Memoized store built over both the bridge and report card services. The repository factory
    // after it takes the scheduler first.
    this.wsVocabBuilderDataStoreProvider =
        DoubleCheck.provider(
            WsVocabBuilderDataStore_Factory.create(
                provideBridgeServiceProvider, provideReportCardServiceProvider));
    this.vocabBuilderDataRepositoryProvider =
        VocabBuilderDataRepository_Factory.create(
            (Provider) schedulerProvider, (Provider) wsVocabBuilderDataStoreProvider,
            bindGalteRenDatabaseProvider);
    this.bindVocabBuilderRepositoryProvider =
        DoubleCheck.provider((Provider) vocabBuilderDataRepositoryProvider);
    // The meterman service is used only by the hit-paywall store next.
    this.provideMetermanServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMetermanServiceFactory.create(
                provideOkHttpClientProvider, provideGsonProvider));
    this.wsHitPaywallDataStoreProvider =
        DoubleCheck.provider(WsHitPaywallDataStore_Factory.create(provideMetermanServiceProvider));
    this.paywallDataRepositoryProvider =
        PaywallDataRepository_Factory.create(
            bindGalteRenDatabaseProvider, (Provider) wsHitPaywallDataStoreProvider);
    this.bindProvider = DoubleCheck.provider((Provider) paywallDataRepositoryProvider);
    this.wsAffiliatedClassDataStoreProvider =
        WsAffiliatedClassDataStore_Factory.create(provideBridgeServiceProvider);
    this.bindAffiliatedClassDataStoreProvider =
        DoubleCheck.provider((Provider) wsAffiliatedClassDataStoreProvider);
    // Memoized directly, over the memoized affiliated class store and the database.
    this.affiliatedClassDataRepositoryProvider =
        DoubleCheck.provider(
            AffiliatedClassDataRepository_Factory.create(
                bindAffiliatedClassDataStoreProvider, bindGalteRenDatabaseProvider));
    this.wsCartDataStoreProvider =
        DoubleCheck.provider(WsCartDataStore_Factory.create(provideBridgeServiceProvider));
    // Takes the shared account repository instance plus the memoized cart store, and no database.
    this.cartDataRepositoryProvider =
        DoubleCheck.provider(
            CartDataRepository_Factory.create(
                (Provider) accountDataRepositoryProvider, (Provider) wsCartDataStoreProvider));
    this.wsTrackSelectorDataStoreProvider =
        WsTrackSelectorDataStore_Factory.create(contextProvider, provideBridgeServiceProvider);
    this.bindTrackSelectorDataStoreProvider = DoubleCheck.provider((Provider) wsTrackSelectorDataStoreProvider);
    this.trackSelectorDataRepositoryProvider =
        TrackSelectorDataRepository_Factory.create(
            bindTrackSelectorDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindTrackSelectorRepositoryProvider =
        DoubleCheck.provider((Provider) trackSelectorDataRepositoryProvider);
    // Needs only the database. Only its memoized wrapper is read.
    this.dialogLastActivityDataRepositoryProvider =
        DialogLastActivityDataRepository_Factory.create(bindGalteRenDatabaseProvider);
    this.bindDialogLastActivityRepositoryProvider =
        DoubleCheck.provider((Provider) dialogLastActivityDataRepositoryProvider);
  }

  /**
   * Continues the wiring and relies on every field initialize assigned. The contact information
   * repository is assigned before the cloud messaging interactor that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final StorageModule storageModuleParam, final Application applicationParam,
      final ApplicationMode applicationModeParam, final Context contextParam) {
    // Takes both the report card and recognizer services, which initialize assigned.
    this.wsDiscussionDataStoreProvider =
        WsDiscussionDataStore_Factory.create(
            provideReportCardServiceProvider, provideRecognizerServiceProvider);
    this.bindCloudDiscussionDataStoreProvider = DoubleCheck.provider((Provider) wsDiscussionDataStoreProvider);
    // Unscoped transaction factory over the shared database, given to the discussion repository
    // factory.
    this.saveDiscussionProgressTransactionProvider =
        SaveDiscussionProgressTransaction_Factory.create(bindGalteRenDatabaseProvider);
    this.discussionDataRepositoryProvider =
        DiscussionDataRepository_Factory.create(
            bindCloudDiscussionDataStoreProvider,
            saveDiscussionProgressTransactionProvider,
            bindGalteRenDatabaseProvider);
    this.bindDiscussionRepositoryProvider = DoubleCheck.provider((Provider) discussionDataRepositoryProvider);
    // Created here, so only the contact information and post office event stores below use it. It
    // is built from the same shared client and Gson.
    this.providePostOfficeServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePostOfficeServiceFactory.create(
                provideOkHttpClientProvider, provideGsonProvider));
    this.wsContactInformationDataStoreProvider =
        WsContactInformationDataStore_Factory.create(providePostOfficeServiceProvider);
    this.bindCloudContactInformationDataStoreProvider =
        DoubleCheck.provider((Provider) wsContactInformationDataStoreProvider);
    // Its memoized form is returned by provideContactInformationRepository and is also passed to
    // the cloud messaging interactor at the end of this method.
    this.contactInformationDataRepositoryProvider =
        ContactInformationDataRepository_Factory.create(
            bindCloudContactInformationDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindContactInformationRepositoryProvider =
        DoubleCheck.provider((Provider) contactInformationDataRepositoryProvider);
    this.wsPostOfficeEventDataStoreProvider =
        WsPostOfficeEventDataStore_Factory.create(providePostOfficeServiceProvider);
    this.bindCloudPostOfficeEventDataStoreProvider =
        DoubleCheck.provider((Provider) wsPostOfficeEventDataStoreProvider);
    this.postOfficeEventDataRepositoryProvider =
        PostOfficeEventDataRepository_Factory.create(
            bindCloudPostOfficeEventDataStoreProvider, bindGalteRenDatabaseProvider);
    this.bindPostOfficeEventRepositoryProvider =
        DoubleCheck.provider((Provider) postOfficeEventDataRepositoryProvider);
    // Takes the Context and the report card service. The store and the repository after it are
    // both memoized directly.
    this.wsSentenceStoreProvider =
        DoubleCheck.provider(
            WsSentenceStore_Factory.create(contextProvider, provideReportCardServiceProvider));
    this.sentenceDataRepositoryProvider =
        DoubleCheck.provider(
            SentenceDataRepository_Factory.create(
                bindGalteRenDatabaseProvider, (Provider) wsSentenceStoreProvider));
    this.wsTutorDataStoreProvider =
        WsTutorDataStore_Factory.create(provideTutorServiceProvider);
    this.bindCloudTutorDataStoreProvider = DoubleCheck.provider((Provider) wsTutorDataStoreProvider);
    // Takes only its cloud store, with no database.
    this.tutorDataRepositoryProvider =
        TutorDataRepository_Factory.create(bindCloudTutorDataStoreProvider);
    this.bindTutorRepositoryProvider = DoubleCheck.provider((Provider) tutorDataRepositoryProvider);
    // Combines the memoized progress event repository, the account repository and the scheduler.
    // The memoized interactor is exposed as ProgressEventUseCase.
    this.progressEventInteractorProvider =
        ProgressEventInteractor_Factory.create(
            bindProgressEventRepositoryProvider, (Provider) accountDataRepositoryProvider,
            (Provider) schedulerProvider);
    this.bindProgressEventUseCaseProvider =
        DoubleCheck.provider((Provider) progressEventInteractorProvider);
    // Draws on the Context, the shared login and account repositories, the scheduler and UIThread.
    // The memoized interactor is exposed through provideAppLanguageUseCase.
    this.nativeLanguageInteractorProvider =
        NativeLanguageInteractor_Factory.create(
            contextProvider,
            bindLoginRepositoryProvider,
            (Provider) accountDataRepositoryProvider,
            (Provider) schedulerProvider,
            (Provider) uIThreadProvider);
    this.bindAppLanguageUseCaseProvider =
        DoubleCheck.provider((Provider) nativeLanguageInteractorProvider);
    // Built from the shared login repository and AuthProvider.
    this.invalidAuthorizationHandlingInteractorProvider =
        InvalidAuthorizationHandlingInteractor_Factory.create(
            bindLoginRepositoryProvider, provideAuthProvider);
    this.bindMissingAuthorizationHeaderRecoveryUseCaseProvider =
        DoubleCheck.provider((Provider) invalidAuthorizationHandlingInteractorProvider);
    // Assigned last because it needs bindContactInformationRepositoryProvider from earlier in this
    // method. It also takes AuthProvider, the account and login repositories and the scheduler.
    this.cloudMessagingInteractorProvider =
        CloudMessagingInteractor_Factory.create(
            provideAuthProvider,
            (Provider) accountDataRepositoryProvider,
            bindLoginRepositoryProvider,
            bindContactInformationRepositoryProvider,
            (Provider) schedulerProvider);
    this.bindCloudMessagingRegistrationUseCaseProvider =
        DoubleCheck.provider((Provider) cloudMessagingInteractorProvider);
  }

  /**
   * Each call returns a new builder bound to this component. Each build() on it makes a new
   * MainSubComponentImpl, which holds no providers of its own and so shares this component's
   * instances.
   */
  @Override
  public MainSubComponent.Builder mainSubComponentBuilder() {
    return new MainSubComponentBuilder(coreComponent);
  }

  /**
   * Carries only the parent reference; build() needs no other input and cannot fail.
   */
  private static final class MainSubComponentBuilder implements MainSubComponent.Builder {
    private final DaggerCoreComponent coreComponent;

    private MainSubComponentBuilder(DaggerCoreComponent daggerCoreComponentValue) {
      this.coreComponent = daggerCoreComponentValue;
    }

    @Override
    public MainSubComponent build() {
      return new MainSubComponentImpl(coreComponent);
    }
  }

  /**
   * Exposes the parent's bindings to the main feature graph. Every provider field it reads is
   * DoubleCheck-wrapped, so repeated calls, even across different instances with one parent,
   * return the same objects. Only provideEventTracker and provideMarketingTracker construct a new
   * object on each call.
   */
  private static final class MainSubComponentImpl implements MainSubComponent {
    private final DaggerCoreComponent coreComponent;

    private MainSubComponentImpl(DaggerCoreComponent daggerCoreComponentValue) {
      this.coreComponent = daggerCoreComponentValue;
    }

    @Override
    public LoginRepository provideLoginRepository() {
      return coreComponent.bindLoginRepositoryProvider.get();
    }

    @Override
    public RegistrationRepository provideRegistrationRepository() {
      return coreComponent.bindRegistrationRepositoryProvider.get();
    }

    @Override
    public AccountRepository provideAccountRepository() {
      // Reads the memoized account repository directly, since no bind wrapper exists for it.
      return coreComponent.accountDataRepositoryProvider.get();
    }

    @Override
    public DialogRepository provideDialogRepository() {
      return coreComponent.dialogDataRepositoryProvider.get();
    }

    @Override
    public DialogProgressRepository provideDialogProgressRepository() {
      return coreComponent.bindDialogProgressRepositoryProvider.get();
    }

    @Override
    public WordRepository provideWordRepository() {
      return coreComponent.wordDataRepositoryProvider.get();
    }

    @Override
    public DialogLineRepository provideDialogLineRepository() {
      return coreComponent.bindDialogLineRepositoryProvider.get();
    }

    @Override
    public ProgressEventRepository provideProgressEventRepository() {
      // The same instance that ProgressEventInteractor received.
      return coreComponent.bindProgressEventRepositoryProvider.get();
    }

    @Override
    public RecordingRepository provideRecordingRepository() {
      return coreComponent.bindRecordingRepositoryProvider.get();
    }

    @Override
    public LessonRepository provideLessonRepository() {
      return coreComponent.bindLessonRepositoryProvider.get();
    }

    @Override
    public ReferenceRepository provideReferenceRepository() {
      return coreComponent.bindReferenceRepositoryProvider.get();
    }

    @Override
    public AccountPreferenceRepository provideAccountPreferenceRepository() {
      return coreComponent.accountPreferenceDataRepositoryProvider.get();
    }

    @Override
    public AccountContentRepository provideContentFacetRepository() {
      // The method name mentions content facets, but it returns the account content repository,
      // which combines the facet store, the content access store and the database.
      return coreComponent.accountContentDataRepositoryProvider.get();
    }

    @Override
    public ComprehensionQuizRepository provideComprehensionQuizRepository() {
      return coreComponent.comprehensionQuizDataRepositoryProvider.get();
    }

    @Override
    public InAppPurchaseRepository provideInAppPurchaseRepository() {
      return coreComponent.bindInAppPurchaseDataRepositoryProvider.get();
    }

    @Override
    public TutorSessionRepository provideTutorSessionRepository() {
      return coreComponent.bindTutorSessionRepositoryProvider.get();
    }

    @Override
    public EnglishLevelRepository provideEnglishLevelRepository() {
      return coreComponent.bindEnglishLevelRepositoryProvider.get();
    }

    @Override
    public MyVideosRepository provideMyVideosRepository() {
      return coreComponent.myVideosDataRepositoryProvider.get();
    }

    @Override
    public GoalRepository provideGoalRepository() {
      return coreComponent.bindGoalRepositoryProvider.get();
    }

    @Override
    public VocabBuilderRepository provideVocabBuilderRepository() {
      return coreComponent.bindVocabBuilderRepositoryProvider.get();
    }

    @Override
    public PaywallRepository providePaywallRepository() {
      // Reads bindProvider, the memoized PaywallRepository.
      return coreComponent.bindProvider.get();
    }

    @Override
    public AffiliatedClassRepository provideAffiliatedClassRepository() {
      return coreComponent.affiliatedClassDataRepositoryProvider.get();
    }

    @Override
    public CartRepository provideCartRepository() {
      return coreComponent.cartDataRepositoryProvider.get();
    }

    @Override
    public TrackSelectorRepository provideTrackSelectorRepository() {
      return coreComponent.bindTrackSelectorRepositoryProvider.get();
    }

    @Override
    public DialogLastActivityRepository provideDialogLastActivityRepository() {
      return coreComponent.bindDialogLastActivityRepositoryProvider.get();
    }

    @Override
    public DiscussionRepository provideDiscussionRepository() {
      return coreComponent.bindDiscussionRepositoryProvider.get();
    }

    @Override
    public ContactInformationRepository provideContactInformationRepository() {
      return coreComponent.bindContactInformationRepositoryProvider.get();
    }

    @Override
    public PostOfficeEventRepository providePostOfficeEventRepository() {
      return coreComponent.bindPostOfficeEventRepositoryProvider.get();
    }

    @Override
    public SentenceRepository provideSentenceRepository() {
      return coreComponent.sentenceDataRepositoryProvider.get();
    }

    @Override
    public TutorRepository provideTutorRepository() {
      return coreComponent.bindTutorRepositoryProvider.get();
    }

    @Override
    public CloudDialogDataStore provideCloudDialogDataStore() {
      // Returns the same WsDialogStore that the dialog, word and dialog line repositories use,
      // typed as CloudDialogDataStore.
      return coreComponent.wsDialogStoreProvider.get();
    }

    @Override
    public CloudDialogProgressDataStore provideCloudDialogProgressDataStore() {
      // The same store instance the dialog progress repository was built with.
      return coreComponent.wsDialogProgressStoreProvider.get();
    }

    @Override
    public CloudProgressEventDataStore provideCloudProgressEventDataStore() {
      return coreComponent.bindCloudProgressEventDataStoreProvider.get();
    }

    @Override
    public CloudRecordingDataStore provideCloudRecordingDataStore() {
      return coreComponent.bindCloudRecordingDataStoreProvider.get();
    }

    /**
     * The method name is spelled provideEligiiblityDataStore. It returns the memoized eligibility
     * store that the lesson repository also uses.
     */
    @Override
    public CloudAccountLessonEligibilityDataStore provideEligiiblityDataStore() {
      return coreComponent.bindCloudAccountLessonEligibilityProvider.get();
    }

    @Override
    public CloudReferenceDataStore provideCloudReferenceDataStore() {
      return coreComponent.bindCloudReferenceDataStoreProvider.get();
    }

    @Override
    public GalteRenDatabase provideGalteRenDatabase() {
      // The database shared by most repositories and the save transactions of this component.
      return coreComponent.bindGalteRenDatabaseProvider.get();
    }

    @Override
    public PostExecutionThread providePostExecutionThread() {
      // The UIThread singleton, typed as PostExecutionThread.
      return coreComponent.uIThreadProvider.get();
    }

    @Override
    public ThreadExecutorProvider provideThreadExecutorProvider() {
      // The SchedulerProvider singleton, typed as ThreadExecutorProvider.
      return coreComponent.schedulerProvider.get();
    }

    @Override
    public ApplicationMode provideApplicationMode() {
      // Returned exactly as the Builder received it, with no provider involved.
      return coreComponent.applicationMode;
    }

    @Override
    public Application provideApplication() {
      return coreComponent.application;
    }

    @Override
    public ProgressEventUseCase provideProgressEventUseCase() {
      return coreComponent.bindProgressEventUseCaseProvider.get();
    }

    @Override
    public FeatureKnobUseCase provideFeatureKnobUseCase() {
      return coreComponent.bindFeatureKnobUseCaseProvider.get();
    }

    @Override
    public NativeLanguageUseCase provideAppLanguageUseCase() {
      return coreComponent.bindAppLanguageUseCaseProvider.get();
    }

    @Override
    public AuthProvider provideAuthProvider() {
      // The AuthProvider was built from the RequestAuthProvider returned by the next method, and
      // both are memoized.
      return coreComponent.provideAuthProvider.get();
    }

    @Override
    public RequestAuthProvider provideRequestAuthProvider() {
      return coreComponent.requestAuthProvider.get();
    }

    @Override
    public EventTracker provideEventTracker() {
      // Delegates to eventTracker(), so each call yields a new EventTracker.
      return eventTracker();
    }

    @Override
    public AdjustMarketingTracker provideMarketingTracker() {
      // Not memoized. Each call builds a new AdjustMarketingTracker from the component's Context
      // (the one given to Builder.context) and the shared login repository, account repository and
      // scheduler.
      return new AdjustMarketingTracker(
          coreComponent.context,
          coreComponent.bindLoginRepositoryProvider.get(),
          coreComponent.accountDataRepositoryProvider.get(),
          coreComponent.schedulerProvider.get());
    }

    @Override
    public InvalidAuthorizationHandlingUseCase provideAuthorizationRecovery() {
      return coreComponent.bindMissingAuthorizationHeaderRecoveryUseCaseProvider.get();
    }

    @Override
    public EventSystem provideEventSystem() {
      // Returns the memoized EventSystem that the recording store also holds.
      return coreComponent.provideEventSystemProvider.get();
    }

    @Override
    public CloudMessagingUseCase provideCloudMessagingRegistrationUseCase() {
      // Returns the memoized cloud messaging interactor.
      return coreComponent.bindCloudMessagingRegistrationUseCaseProvider.get();
    }

    /**
     * Builds a fresh tracker on each call from the shared config and scheduler. It is a different
     * object from any EventTracker the event system factory obtains through eventTrackerProvider,
     * though both read the same config instance.
     */
    private EventTracker eventTracker() {
      return new EventTracker(coreComponent.bindEvenTrackerConfigProvider.get(), coreComponent.schedulerProvider.get());
    }
  }

  /**
   * Collects the three required inputs. Setters reject null at once through
   * Preconditions.checkNotNull, and build() reports an input that was never set.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    private ApplicationMode applicationMode;

    private Context context;

    @Override
    public DaggerCoreComponent.Builder application(Application applicationParam) {
      // Returns this so calls can chain. Calling a setter twice keeps the last value.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public DaggerCoreComponent.Builder applicationMode(ApplicationMode applicationModeParam) {
      this.applicationMode = Preconditions.checkNotNull(applicationModeParam);
      return this;
    }

    @Override
    public DaggerCoreComponent.Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Checks run in the order application, mode, context, so only the first missing input is
      // reported. For example, build() without application(...) throws IllegalStateException with
      // the message "android.app.Application must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (applicationMode == null) {
        throw new IllegalStateException(ApplicationMode.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      // A new StorageModule is created on each build, so separately built components also get
      // separate memoized database providers.
      return new DaggerCoreComponent(
          new StorageModule(),
          application,
          applicationMode,
          context);
    }
  }
}
