/*
 * Binds each repository interface from the domain layer to its data-layer class, so consumers
 * depend only on the interface while Dagger supplies the concrete class. The bindings are abstract
 * @Binds methods with no bodies; Dagger generates the wiring at compile time, and each concrete
 * class must itself be constructible by Dagger. Every binding is @Singleton, so one instance per
 * component serves all requests for that interface.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.data.AccountContentDataRepository
import com.galteren.android.core.lib.data.AccountDataRepository
import com.galteren.android.core.lib.data.AccountPreferenceDataRepository
import com.galteren.android.core.lib.data.AffiliatedClassDataRepository
import com.galteren.android.core.lib.data.CartDataRepository
import com.galteren.android.core.lib.data.ComprehensionQuizDataRepository
import com.galteren.android.core.lib.data.ContactInformationDataRepository
import com.galteren.android.core.lib.data.DialogDataRepository
import com.galteren.android.core.lib.data.DialogLastActivityDataRepository
import com.galteren.android.core.lib.data.DialogLineDataRepository
import com.galteren.android.core.lib.data.DialogProgressDataRepository
import com.galteren.android.core.lib.data.DiscussionDataRepository
import com.galteren.android.core.lib.data.EnglishLevelDataRepository
import com.galteren.android.core.lib.data.GoalDataRepository
import com.galteren.android.core.lib.data.InAppPurchaseDataRepository
import com.galteren.android.core.lib.data.LessonDataRepository
import com.galteren.android.core.lib.data.LoginDataRepository
import com.galteren.android.core.lib.data.MyVideosDataRepository
import com.galteren.android.core.lib.data.PaywallDataRepository
import com.galteren.android.core.lib.data.PostOfficeEventDataRepository
import com.galteren.android.core.lib.data.ProgressEventDataRepository
import com.galteren.android.core.lib.data.RecordingDataRepository
import com.galteren.android.core.lib.data.ReferenceDataRepository
import com.galteren.android.core.lib.data.RegistrationDataRepository
import com.galteren.android.core.lib.data.SentenceDataRepository
import com.galteren.android.core.lib.data.TrackSelectorDataRepository
import com.galteren.android.core.lib.data.TutorDataRepository
import com.galteren.android.core.lib.data.TutorSessionDataRepository
import com.galteren.android.core.lib.data.VocabBuilderDataRepository
import com.galteren.android.core.lib.data.WordDataRepository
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

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun bindAccountContentFacetRepository(accountContentDataRepository: AccountContentDataRepository): AccountContentRepository
    /**
     * The parameter type must be a subtype of the return type, or Dagger fails the build.
     */
    @Binds
    @Singleton
    abstract fun bindAccountPreferenceRepository(accountPreferenceDataRepository: AccountPreferenceDataRepository): AccountPreferenceRepository
    /**
     * Each interface may be bound once per component; a second binding for AccountRepository would
     * be a duplicate-binding compile error.
     */
    @Binds
    @Singleton
    abstract fun bindAccountRepository(accountDataRepository: AccountDataRepository): AccountRepository
    /**
     * The parameter name plays no part in resolution; only its type does.
     */
    @Binds
    @Singleton
    abstract fun bindAffiliatedClassRepository(repository: AffiliatedClassDataRepository): AffiliatedClassRepository
    @Binds
    @Singleton
    abstract fun bindCartRepository(repository: CartDataRepository): CartRepository
    @Binds
    @Singleton
    abstract fun bindComprehensionQuizRepository(comprehensionQuizDataRepository: ComprehensionQuizDataRepository): ComprehensionQuizRepository
    @Binds
    @Singleton
    abstract fun bindContactInformationRepository(repository: ContactInformationDataRepository): ContactInformationRepository
    @Binds
    @Singleton
    abstract fun bindDialogLastActivityRepository(repository: DialogLastActivityDataRepository): DialogLastActivityRepository
    @Binds
    @Singleton
    abstract fun bindDialogLineRepository(dialogLineDataRepository: DialogLineDataRepository): DialogLineRepository
    @Binds
    @Singleton
    abstract fun bindDialogProgressRepository(dialogProgressDataRepository: DialogProgressDataRepository): DialogProgressRepository
    /**
     * DialogRepository and the other dialog-related interfaces each get their own data class and
     * their own singleton instance.
     */
    @Binds
    @Singleton
    abstract fun bindDialogRepository(dialogDataRepository: DialogDataRepository): DialogRepository
    @Binds
    @Singleton
    abstract fun bindDiscussionRepository(repository: DiscussionDataRepository): DiscussionRepository
    @Binds
    @Singleton
    abstract fun bindEnglishLevelRepository(repository: EnglishLevelDataRepository): EnglishLevelRepository
    @Binds
    @Singleton
    abstract fun bindGoalRepository(repository: GoalDataRepository): GoalRepository
    /**
     * The method name mentions the data class, but the key bound is InAppPurchaseRepository.
     */
    @Binds
    @Singleton
    abstract fun bindInAppPurchaseDataRepository(repository: InAppPurchaseDataRepository): InAppPurchaseRepository
    @Binds
    @Singleton
    abstract fun bindLessonRepository(lessonDataRepository: LessonDataRepository): LessonRepository
    @Binds
    @Singleton
    abstract fun bindLoginRepository(loginDataRepository: LoginDataRepository): LoginRepository
    @Binds
    @Singleton
    abstract fun bindMyVideosRepository(repository: MyVideosDataRepository): MyVideosRepository
    /**
     * The name bind says nothing about the type; PaywallRepository is the key. Dagger reports an
     * error if a module has two binding methods with the same name, so another method here cannot
     * also be named bind.
     */
    @Binds
    @Singleton
    abstract fun bind(repository: PaywallDataRepository): PaywallRepository
    @Binds
    @Singleton
    abstract fun bindPostOfficeEventRepository(repository: PostOfficeEventDataRepository): PostOfficeEventRepository
    /**
     * Everything that asks for ProgressEventRepository shares this one ProgressEventDataRepository
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindProgressEventRepository(progressEventDataRepository: ProgressEventDataRepository): ProgressEventRepository
    @Binds
    @Singleton
    abstract fun bindRecordingRepository(recordingDataRepository: RecordingDataRepository): RecordingRepository
    @Binds
    @Singleton
    abstract fun bindReferenceRepository(repository: ReferenceDataRepository): ReferenceRepository
    @Binds
    @Singleton
    abstract fun bindRegistrationRepository(repository: RegistrationDataRepository): RegistrationRepository
    @Binds
    @Singleton
    abstract fun bindSentenceRepository(repository: SentenceDataRepository): SentenceRepository
    @Binds
    @Singleton
    abstract fun bindTrackSelectorRepository(repository: TrackSelectorDataRepository): TrackSelectorRepository
    /**
     * TutorRepository and TutorSessionRepository are separate keys, each with its own single
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindTutorRepository(repository: TutorDataRepository): TutorRepository
    @Binds
    @Singleton
    abstract fun bindTutorSessionRepository(repository: TutorSessionDataRepository): TutorSessionRepository
    @Binds
    @Singleton
    abstract fun bindVocabBuilderRepository(repository: VocabBuilderDataRepository): VocabBuilderRepository
    /**
     * Removing any of these methods leaves the interface unresolved, and the build fails wherever
     * it is injected.
     */
    @Binds
    @Singleton
    abstract fun bindWordRepository(wordRepository: WordDataRepository): WordRepository
}
