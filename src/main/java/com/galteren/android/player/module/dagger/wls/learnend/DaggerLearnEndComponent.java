/*
 * Builds the object graph for the learn end screen. The builder takes a MainSubComponent and the
 * LearnEndActivity, and the constructor turns the parent's exposed objects into providers. It then
 * stacks interactor factories on those providers, each wrapped in DoubleCheck so that one instance
 * serves the whole component. inject(LearnEndActivity) gives the activity its base presenter.
 * learnEndFragmentComponent() makes a child component that reuses the activity-level providers and
 * adds a fragment-level chain ending in the LearnEndPresenter injected into LearnEndFragment. The
 * initialize methods only link providers together; objects are created lazily on the first get(),
 * but fields must be assigned in dependency order.
 */
package com.galteren.android.player.module.dagger.wls.learnend;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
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
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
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
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor;
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase;
import com.galteren.android.player.module.domain.learn.LearnEndInteractor;
import com.galteren.android.player.module.domain.learn.LearnEndInteractor_Factory;
import com.galteren.android.player.module.domain.learn.LearnEndUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.wls.learnend.LearnEndActivity;
import com.galteren.android.player.module.wls.learnend.LearnEndContract;
import com.galteren.android.player.module.wls.learnend.LearnEndFragment;
import com.galteren.android.player.module.wls.learnend.LearnEndFragment_MembersInjector;
import com.galteren.android.player.module.wls.learnend.LearnEndPresenter;
import com.galteren.android.player.module.wls.learnend.LearnEndPresenter_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor;
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor_Factory;
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component that supports the learn end screen
 */
public final class DaggerLearnEndComponent implements LearnEndComponent {
    /**
     * Each field below is filled once by initialize and only read afterwards, either by this
     * component or by LearnEndFragmentComponentImpl, which reads them directly as an
     * enclosing-class member.
     */
    private Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    /**
     * Raw factory for the base presenter; its only reader is the DoubleCheck wrapper below, so
     * every consumer sees the memoized instance rather than a fresh one.
     */
    private Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Memoized base presenter exposed under its contract type; repeated activity injections on the
     * same component receive the same BaseActivityPresenter.
     */
    private Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<DialogRepository> provideDialogRepositoryProvider;

    private Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    /**
     * Activity-level singleton: the fragment component feeds this same provider to the
     * LearnContentProvider, GoLive and LearnEnd interactors, so all three share one
     * DialogDataProviderInteractor.
     */
    private Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    private Provider<WordRepository> provideWordRepositoryProvider;

    private Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    private Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    private Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    private Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

    private Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    private Provider<VocabBuilderInteractor> vocabBuilderInteractorProvider;

    private Provider<VocabBuilderUseCase> bindVocabBuilderUseCaseProvider;

    private Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    private Provider<LessonRepository> provideLessonRepositoryProvider;

    private Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    /**
     * Self-reference handed to each fragment component so it can reach this component's provider
     * fields.
     */
    private final DaggerLearnEndComponent learnEndComponent = this;

    /**
     * Private so that instances come only from Builder.build(), which has already verified that
     * both arguments are non-null.
     */
    private DaggerLearnEndComponent(MainSubComponent mainSubComponentParam, LearnEndActivity learnEndActivityParam) {

        initialize(mainSubComponentParam, learnEndActivityParam);

    }

    /**
     * Entry point for callers; a component is obtained by setting both builder values and then
     * calling build().
     */
    public static LearnEndComponent.Builder builder() {
        return new DaggerLearnEndComponent.Builder();
    }

    /**
     * Assignment order follows dependencies: a factory captures the provider field's current
     * value, so moving a line above the providers it uses would hand that factory a null provider
     * that fails only on a later get().
     */
    private void initialize(final MainSubComponent mainSubComponentParam, final LearnEndActivity learnEndActivityParam) {
        this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(mainSubComponentParam);
        this.provideThreadExecutorProvider = new ProvideThreadExecutorProvider(mainSubComponentParam);
        this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(mainSubComponentParam);
        // BaseActivityPresenter needs authorization recovery, a thread executor provider and a
        // post-execution thread, all taken from the main subcomponent.
        this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
        // DoubleCheck caches the first get() result, so the presenter is built at most once per
        // DaggerLearnEndComponent.
        this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
        this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(mainSubComponentParam);
        this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(mainSubComponentParam);
        // Depends on the account and dialog repository providers assigned on the two lines above.
        this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
        this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
        this.provideWordRepositoryProvider = new ProvideWordRepositoryProvider(mainSubComponentParam);
        this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepositoryProvider(mainSubComponentParam);
        this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(mainSubComponentParam);
        this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(mainSubComponentParam);
        this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
        // Scoped to the activity component; the fragment component's VideoSettingsInteractor
        // receives this same memoized AffiliatedClassInteractor.
        this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
        this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(mainSubComponentParam);
        this.provideVocabBuilderRepositoryProvider = new ProvideVocabBuilderRepositoryProvider(mainSubComponentParam);
        this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(mainSubComponentParam);
        this.vocabBuilderInteractorProvider = VocabBuilderInteractor_Factory.create(provideAccountRepositoryProvider, provideAccountPreferenceRepositoryProvider, provideVocabBuilderRepositoryProvider, provideThreadExecutorProvider, provideProgressEventUseCaseProvider);
        this.bindVocabBuilderUseCaseProvider = DoubleCheck.provider((Provider) vocabBuilderInteractorProvider);
        // These last three repository providers have no consumer inside this class; only the
        // fragment component reads them, for GoLive, lesson eligibility and XP reference
        // respectively.
        this.provideTutorSessionRepositoryProvider = new ProvideTutorSessionRepositoryProvider(mainSubComponentParam);
        this.provideLessonRepositoryProvider = new ProvideLessonRepositoryProvider(mainSubComponentParam);
        this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(mainSubComponentParam);
    }

    /**
     * Fills only the activity's base presenter; the fragment's presenter comes from the child
     * component.
     */
    @Override
    public void inject(LearnEndActivity activity) {
        injectLearnEndActivity(activity);
    }

    @Override
    public LearnEndFragmentComponent learnEndFragmentComponent() {
        // Each call creates a new child component with its own DoubleCheck wrappers. Two calls
        // therefore yield two distinct LearnEndPresenter instances, while both share this
        // component's activity-level singletons such as the dialog data use case.
        return new LearnEndFragmentComponentImpl(learnEndComponent);
    }

    private LearnEndActivity injectLearnEndActivity(LearnEndActivity instance) {
        // The first call triggers presenter construction through the three parent-backed
        // providers; later calls return the cached instance.
        BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; calling a setter again simply overwrites the earlier
     * value.
     */
    private static final class Builder implements LearnEndComponent.Builder {
        private MainSubComponent mainSubComponent;

        private LearnEndActivity learnEndActivity;

        @Override
        public Builder mainSubComponent(MainSubComponent mainSubComponent) {
            // Preconditions.checkNotNull throws NullPointerException here, so a null parent
            // component is rejected at the setter instead of at build().
            this.mainSubComponent = Preconditions.checkNotNull(mainSubComponent);
            return this;
        }

        @Override
        public Builder learnEndActivity(LearnEndActivity learnEndActivity) {
            // A null activity is rejected immediately in the same way.
            this.learnEndActivity = Preconditions.checkNotNull(learnEndActivity);
            return this;
        }

        @Override
        public LearnEndComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type if a
            // setter was never called.
            Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
            Preconditions.checkBuilderRequirement(learnEndActivity, LearnEndActivity.class);
            // A fresh component is made on every build() call, so caches are not shared between
            // separately built components.
            return new DaggerLearnEndComponent(mainSubComponent, learnEndActivity);
        }
    }

    /**
     * Adapter that forwards to the parent component on every get(); it keeps no cached value
     * itself.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
        private final MainSubComponent mainSubComponent;

        ProvideAuthorizationRecoveryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public InvalidAuthorizationHandlingUseCase get() {
            // checkNotNullFromComponent throws NullPointerException if the parent returns null.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAuthorizationRecovery());
        }
    }

    private static final class ProvideThreadExecutorProvider implements Provider<ThreadExecutorProvider> {
        private final MainSubComponent mainSubComponent;

        ProvideThreadExecutorProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public ThreadExecutorProvider get() {
            // The same executor provider is passed to the base presenter, to
            // VocabBuilderInteractor, to VideoSettingsInteractor and to LearnEndPresenter.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideThreadExecutorProvider());
        }
    }

    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final MainSubComponent mainSubComponent;

        ProvidePostExecutionThreadProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public PostExecutionThread get() {
            // Used by the base presenter and by LearnEndPresenter.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.providePostExecutionThread());
        }
    }

    /**
     * The most shared dependency here: the dialog data, affiliated class and vocab builder
     * interactors read it, and so do five fragment-level interactors. Each consumer's get() calls
     * the parent again.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideAccountRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public AccountRepository get() {
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository());
        }
    }

    private static final class ProvideDialogRepositoryProvider implements Provider<DialogRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideDialogRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public DialogRepository get() {
            // Only DialogDataProviderInteractor reads this provider.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository());
        }
    }

    private static final class ProvideWordRepositoryProvider implements Provider<WordRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideWordRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public WordRepository get() {
            // Read only by LearnContentProviderInteractor in the fragment component.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideWordRepository());
        }
    }

    private static final class ProvideDialogProgressRepositoryProvider implements Provider<DialogProgressRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideDialogProgressRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public DialogProgressRepository get() {
            // Read only by DialogActivityProgressProviderInteractor in the fragment component.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository());
        }
    }

    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
        private final MainSubComponent mainSubComponent;

        ProvideFeatureKnobUseCaseProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public FeatureKnobUseCase get() {
            // Feature knobs reach VideoSettings, LearnContentProvider, LessonEligibility and
            // GoLive interactors as well as LearnEndPresenter; because this adapter does not
            // memoize, each may be handed whatever the parent returns at that moment.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideFeatureKnobUseCase());
        }
    }

    private static final class ProvideAffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideAffiliatedClassRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public AffiliatedClassRepository get() {
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAffiliatedClassRepository());
        }
    }

    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideAccountPreferenceRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public AccountPreferenceRepository get() {
            // Used by VocabBuilderInteractor at activity level and by AccountPreferenceInteractor
            // at fragment level.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountPreferenceRepository());
        }
    }

    private static final class ProvideVocabBuilderRepositoryProvider implements Provider<VocabBuilderRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideVocabBuilderRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public VocabBuilderRepository get() {
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideVocabBuilderRepository());
        }
    }

    private static final class ProvideProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
        private final MainSubComponent mainSubComponent;

        ProvideProgressEventUseCaseProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public ProgressEventUseCase get() {
            // Only VocabBuilderInteractor consumes progress events.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideProgressEventUseCase());
        }
    }

    private static final class ProvideTutorSessionRepositoryProvider implements Provider<TutorSessionRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideTutorSessionRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public TutorSessionRepository get() {
            // Consumed solely by GoLiveInteractor.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideTutorSessionRepository());
        }
    }

    private static final class ProvideLessonRepositoryProvider implements Provider<LessonRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideLessonRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public LessonRepository get() {
            // Consumed solely by LessonEligibilityInteractor.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideLessonRepository());
        }
    }

    private static final class ProvideReferenceRepositoryProvider implements Provider<ReferenceRepository> {
        private final MainSubComponent mainSubComponent;

        ProvideReferenceRepositoryProvider(MainSubComponent mainSubComponent) {
            this.mainSubComponent = mainSubComponent;
        }

        @Override
        public ReferenceRepository get() {
            // Consumed solely by XPReferenceInteractor.
            return Preconditions.checkNotNullFromComponent(mainSubComponent.provideReferenceRepository());
        }
    }

    /**
     * Child component for LearnEndFragment. Its providers combine the parent's fields with its
     * own, and its DoubleCheck wrappers cache per child instance rather than per activity
     * component.
     */
    private static final class LearnEndFragmentComponentImpl implements LearnEndFragmentComponent {
        private Provider<DialogActivityProgressProviderInteractor> dialogActivityProgressProviderInteractorProvider;

        /**
         * Each bind field wraps the raw interactor provider declared just above it; the raw
         * providers are read only by their wrappers.
         */
        private Provider<DialogActivityProgressProviderUseCase> bindDialogActivityProgressProviderUseCaseProvider;

        private Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

        private Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

        private Provider<DynamicModeInteractor> dynamicModeInteractorProvider;

        private Provider<DynamicModeUseCase> bindDynamicModeUseCaseProvider;

        private Provider<LearnContentProviderInteractor> learnContentProviderInteractorProvider;

        private Provider<LearnContentProviderUseCase> bindLearnContentProviderUseCaseProvider;

        private Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

        /**
         * One memoized XPReferenceInteractor feeds both LessonEligibilityInteractor and
         * LearnEndPresenter, so both see the same instance.
         */
        private Provider<XPReferenceUseCase> bindXpReferenceUseCaseProvider;

        private Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

        private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

        private Provider<GoLiveInteractor> goLiveInteractorProvider;

        private Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

        private Provider<LearnEndInteractor> learnEndInteractorProvider;

        private Provider<LearnEndUseCase> bindLearnEndUseCaseProvider;

        private Provider<LearnEndPresenter> learnEndPresenterProvider;

        /**
         * Memoized presenter exposed as the contract's action listener; this is the value placed
         * into the fragment.
         */
        private Provider<LearnEndContract.ActionListener> bindLearnEndActionListenerProvider;

        private Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

        private Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

        private final LearnEndFragmentComponentImpl learnEndFragmentComponentImpl = this;

        /**
         * Gives access to the activity-level providers; set before initialize runs because
         * initialize reads them.
         */
        private final DaggerLearnEndComponent learnEndComponent;

        private LearnEndFragmentComponentImpl(DaggerLearnEndComponent learnEndComponentParam) {
            this.learnEndComponent = learnEndComponentParam;
            // Must follow the field assignment above; called earlier, every learnEndComponent
            // access in initialize would fail with a NullPointerException.
            initialize();
        }

        /**
         * Lines run in dependency order, not declaration order. VideoSettings is set up before
         * DynamicMode, which needs it, and both come before LearnContentProvider, which needs each
         * of them.
         */
        private void initialize() {
            // Combines the parent's dialog progress and account repository providers.
            this.dialogActivityProgressProviderInteractorProvider = DialogActivityProgressProviderInteractor_Factory.create(learnEndComponent.provideDialogProgressRepositoryProvider, learnEndComponent.provideAccountRepositoryProvider);
            this.bindDialogActivityProgressProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogActivityProgressProviderInteractorProvider);
            this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(learnEndComponent.provideAccountPreferenceRepositoryProvider, learnEndComponent.provideAccountRepositoryProvider);
            this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
            this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(learnEndComponent.provideFeatureKnobUseCaseProvider, learnEndComponent.bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, learnEndComponent.provideThreadExecutorProvider);
            this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
            // The only input is the memoized video settings use case.
            this.dynamicModeInteractorProvider = DynamicModeInteractor_Factory.create(bindVideoSettingsUseCaseProvider);
            this.bindDynamicModeUseCaseProvider = DoubleCheck.provider((Provider) dynamicModeInteractorProvider);
            // Eight inputs: four come from this child (activity progress, dynamic mode, video
            // settings) or the parent's singletons, and the vocab builder and dialog data use
            // cases are the activity-level cached ones.
            this.learnContentProviderInteractorProvider = LearnContentProviderInteractor_Factory.create(learnEndComponent.provideAccountRepositoryProvider, learnEndComponent.bindDialogDataProviderUseCaseProvider, learnEndComponent.provideWordRepositoryProvider, bindDialogActivityProgressProviderUseCaseProvider, bindDynamicModeUseCaseProvider, learnEndComponent.provideFeatureKnobUseCaseProvider, learnEndComponent.bindVocabBuilderUseCaseProvider, bindVideoSettingsUseCaseProvider);
            this.bindLearnContentProviderUseCaseProvider = DoubleCheck.provider((Provider) learnContentProviderInteractorProvider);
            this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(learnEndComponent.provideReferenceRepositoryProvider);
            this.bindXpReferenceUseCaseProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
            this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(learnEndComponent.provideLessonRepositoryProvider, learnEndComponent.provideAccountRepositoryProvider, learnEndComponent.provideFeatureKnobUseCaseProvider, bindXpReferenceUseCaseProvider);
            this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
            this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(learnEndComponent.provideTutorSessionRepositoryProvider, learnEndComponent.provideAccountRepositoryProvider, learnEndComponent.bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, learnEndComponent.provideFeatureKnobUseCaseProvider);
            this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
            // Final domain layer: merges learn content, dialog data and go-live use cases into the
            // learn end use case.
            this.learnEndInteractorProvider = LearnEndInteractor_Factory.create(bindLearnContentProviderUseCaseProvider, learnEndComponent.bindDialogDataProviderUseCaseProvider, bindGoLiveUseCaseProvider);
            this.bindLearnEndUseCaseProvider = DoubleCheck.provider((Provider) learnEndInteractorProvider);
            // The presenter receives the learn end and XP reference use cases plus the parent's
            // executor, post-execution thread and feature knob providers.
            this.learnEndPresenterProvider = LearnEndPresenter_Factory.create(learnEndComponent.provideThreadExecutorProvider, learnEndComponent.providePostExecutionThreadProvider, bindLearnEndUseCaseProvider, bindXpReferenceUseCaseProvider, learnEndComponent.provideFeatureKnobUseCaseProvider);
            // Caching here means repeated injections through the same child component reuse one
            // presenter.
            this.bindLearnEndActionListenerProvider = DoubleCheck.provider((Provider) learnEndPresenterProvider);
        }

        /**
         * Each call sets the fragment's presenter; every fragment injected through this child
         * receives the same cached presenter.
         */
        @Override
        public void inject(LearnEndFragment fragment) {
            injectLearnEndFragment(fragment);
        }

        private LearnEndFragment injectLearnEndFragment(LearnEndFragment instance) {
            // The first get() builds the whole fragment-level chain down to the parent's
            // repositories; later calls return the cached presenter.
            LearnEndFragment_MembersInjector.injectPresenter(instance, bindLearnEndActionListenerProvider.get());
            return instance;
        }
    }
}
