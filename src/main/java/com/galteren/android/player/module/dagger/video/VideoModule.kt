/*
 * Wires the video screen's graph for VideoActivityComponent. It maps the presenter contract to
 * VideoActivityPresenter, maps both View and Context onto the activity, and maps fifteen use-case
 * interfaces onto their interactors. Every binding is @FeatureScope, matching the component's
 * scope, so one implementation of each is cached per VideoActivityComponent and shared by all its
 * consumers. Dagger constructs each interactor itself, so each must be injectable, and its own
 * dependencies must be reachable from this module or MainSubComponent. Because View and Context
 * both resolve to the activity passed to the builder, anything requesting either one gets that
 * same activity object.
 */
package com.galteren.android.player.module.dagger.video

import android.content.Context

import com.galteren.android.core.lib.domain.content.ContentFacetInteractor
import com.galteren.android.core.lib.domain.content.ContentFacetUseCase
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase
import com.galteren.android.player.module.domain.cache.AssetCachingInteractor
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityContract
import com.galteren.android.player.module.video.VideoActivityPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class VideoModule : BaseActivityModule() {

    /**
     * Scoped, so every request for the presenter contract in one component gets the same
     * VideoActivityPresenter.
     */
    @Binds
    @FeatureScope
    abstract fun bindVideoActivityPresenter(videoActivityPresenter: VideoActivityPresenter): VideoActivityContract.ActionListener

    /**
     * Exposes the builder-supplied activity under its View contract; without this line, any class
     * asking for VideoActivityContract.View fails to compile as a missing binding.
     */
    @Binds
    @FeatureScope
    abstract fun bindVideoActivityView(videoActivity: VideoActivity): VideoActivityContract.View

    /**
     * The use-case bindings below draw on interactors from core.lib, identity.lib and this player
     * module alike. Each one is keyed by its interface, so consumers depend on the UseCase type
     * and the implementation can be swapped here without touching them.
     */
    @Binds
    @FeatureScope
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

    @Binds
    @FeatureScope
    abstract fun bindFeedbackUseCase(feedbackInteractor: FeedbackInteractor): FeedbackUseCase

    @Binds
    @FeatureScope
    abstract fun bindDialogPaywallUseCase(useCase: DialogPaywallInteractor): DialogPaywallUseCase

    @Binds
    @FeatureScope
    abstract fun bindVideoQualityUseCase(interactor:VideoQualityInteractor): VideoQualityUseCase

    @Binds
    @FeatureScope
    abstract fun bindAssetCachingUseCase(interactor: AssetCachingInteractor): AssetCachingUseCase

    @Binds
    @FeatureScope
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor): VideoSettingsUseCase

    @Binds
    @FeatureScope
    abstract fun bindLessonEligibilityUseCase(lessonEligibilityInteractor: LessonEligibilityInteractor): LessonEligibilityUseCase

    @Binds
    @FeatureScope
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase

    @Binds
    @FeatureScope
    abstract fun bindAccountSentenceUseCase(useCase: AccountSentenceInteractor): AccountSentenceUseCase

    /**
     * This gives the same activity instance a second role as Context. Since the activity is bound
     * only once through the builder, Context, View and VideoActivity all refer to one object for
     * the component's lifetime.
     */
    @Binds
    @FeatureScope
    abstract fun bindContext(activity: VideoActivity): Context

    @Binds
    @FeatureScope
    abstract fun bindGoLiveUseCase(goLiveInteractor: GoLiveInteractor): GoLiveUseCase

    @Binds
    @FeatureScope
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    @Binds
    @FeatureScope
    abstract fun bindDialogOfTheDayUseCase(useCase: DialogOfTheDayInteractor): DialogOfTheDayUseCase

    /**
     * This is the binding for SubscriptionAccountUseCase in this module, so requests for it get
     * the Google Play implementation. A second binding of that interface in this graph, including
     * one exposed by MainSubComponent, would be a duplicate-binding error.
     */
    @Binds
    @FeatureScope
    abstract fun bindGooglePlaySubscriptionAccountUseCase(interactor: GooglePlaySubscriptionAccountInteractor): SubscriptionAccountUseCase

    @Binds
    @FeatureScope
    abstract fun bindContentFacetUseCase(contentFacetInteractor: ContentFacetInteractor): ContentFacetUseCase

    /**
     * The key is XPReferenceUseCase, so callers must request that type to receive the cached
     * instance; a direct request for XPReferenceInteractor is not covered by this binding's scope.
     */
    @Binds
    @FeatureScope
    abstract fun bindXPReferenceInteractor(reference:XPReferenceInteractor): XPReferenceUseCase

}
