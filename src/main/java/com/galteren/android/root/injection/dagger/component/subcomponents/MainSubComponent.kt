/*
 * Exposes objects from the core graph to code outside Dagger injection, through plain getter
 * methods on a child component. A MainSubComponent is built from CoreComponent through a Builder
 * that takes no arguments. Everything returned here must therefore come from CoreComponent's
 * modules, its bound instances, or classes with injectable constructors. Callers reach it through
 * mainSubComponent(context), which builds a fresh child each time. Bindings scoped as singletons
 * in the parent still resolve to the parent's single instance.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents

import android.app.Application

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository
import com.galteren.android.core.lib.domain.repositories.CartRepository
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository
import com.galteren.android.core.lib.domain.repositories.LessonRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository
import com.galteren.android.core.lib.domain.repositories.PaywallRepository
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import com.galteren.android.core.lib.domain.repositories.RecordingRepository
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository
import com.galteren.android.core.lib.domain.repositories.SentenceRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.core.lib.domain.repositories.TutorRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.marketing.AdjustMarketingTracker
import com.galteren.android.root.injection.dagger.component.ApplicationMode

import dagger.Subcomponent

@Subcomponent
interface MainSubComponent {
    /**
     * Dagger matches provision methods by return type, not by name. Each call yields whatever the
     * graph binds for that repository interface.
     */
    fun provideLoginRepository(): LoginRepository
    fun provideRegistrationRepository(): RegistrationRepository
    fun provideAccountRepository(): AccountRepository
    fun provideDialogRepository(): DialogRepository
    fun provideDialogProgressRepository(): DialogProgressRepository
    fun provideWordRepository(): WordRepository
    fun provideDialogLineRepository(): DialogLineRepository
    fun provideProgressEventRepository(): ProgressEventRepository
    fun provideRecordingRepository(): RecordingRepository
    fun provideLessonRepository(): LessonRepository
    fun provideReferenceRepository(): ReferenceRepository
    fun provideAccountPreferenceRepository(): AccountPreferenceRepository
    /**
     * The method name differs from its return type, but the lookup uses AccountContentRepository
     * regardless.
     */
    fun provideContentFacetRepository(): AccountContentRepository
    fun provideComprehensionQuizRepository(): ComprehensionQuizRepository
    fun provideInAppPurchaseRepository(): InAppPurchaseRepository
    fun provideTutorSessionRepository(): TutorSessionRepository
    fun provideEnglishLevelRepository(): EnglishLevelRepository
    fun provideMyVideosRepository(): MyVideosRepository
    fun provideGoalRepository(): GoalRepository
    fun provideVocabBuilderRepository(): VocabBuilderRepository
    fun providePaywallRepository(): PaywallRepository
    fun provideAffiliatedClassRepository(): AffiliatedClassRepository
    fun provideCartRepository(): CartRepository
    fun provideTrackSelectorRepository(): TrackSelectorRepository
    fun provideDialogLastActivityRepository(): DialogLastActivityRepository
    fun provideDiscussionRepository(): DiscussionRepository
    fun provideContactInformationRepository(): ContactInformationRepository
    fun providePostOfficeEventRepository(): PostOfficeEventRepository
    fun provideSentenceRepository(): SentenceRepository
    fun provideTutorRepository(): TutorRepository
    /**
     * These are remote data stores. As with the repositories, a type missing from the graph fails
     * the build rather than failing at run time.
     */
    fun provideCloudDialogDataStore(): CloudDialogDataStore
    fun provideCloudDialogProgressDataStore(): CloudDialogProgressDataStore
    fun provideCloudProgressEventDataStore(): CloudProgressEventDataStore
    fun provideCloudRecordingDataStore(): CloudRecordingDataStore
    fun provideEligiiblityDataStore(): CloudAccountLessonEligibilityDataStore
    fun provideCloudReferenceDataStore(): CloudReferenceDataStore
    /**
     * Local database handle, obtained from the core graph alongside the repositories.
     */
    fun provideGalteRenDatabase(): GalteRenDatabase
    fun providePostExecutionThread(): PostExecutionThread
    fun provideThreadExecutorProvider(): ThreadExecutorProvider
    /**
     * These two return exactly the instances passed to CoreComponent.Builder when the core graph
     * was built.
     */
    fun provideApplicationMode(): ApplicationMode
    fun provideApplication(): Application
    fun provideProgressEventUseCase(): ProgressEventUseCase
    fun provideFeatureKnobUseCase(): FeatureKnobUseCase
    /**
     * Returns NativeLanguageUseCase whatever the method is called, because only the type matters
     * to the lookup.
     */
    fun provideAppLanguageUseCase(): NativeLanguageUseCase
    /**
     * AuthProvider is produced by NetworkModule.provideAuthProvider from a RequestAuthProvider, so
     * obtaining it also resolves a RequestAuthProvider.
     */
    fun provideAuthProvider(): AuthProvider
    fun provideRequestAuthProvider(): RequestAuthProvider
    /**
     * Tracking entry points. This same EventTracker type is what EventSystemModule passes to each
     * event subscriber.
     */
    fun provideEventTracker(): EventTracker
    fun provideMarketingTracker(): AdjustMarketingTracker
    fun provideAuthorizationRecovery(): InvalidAuthorizationHandlingUseCase
    fun provideEventSystem(): EventSystem
    fun provideCloudMessagingRegistrationUseCase(): CloudMessagingUseCase

    /**
     * Takes no inputs. Each build() call produces a separate child over the same parent.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): MainSubComponent
    }
}
