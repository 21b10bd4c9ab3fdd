/*
 * Declares the fragment-level bindings for the learn-end screen. Each abstract @Binds method tells
 * Dagger that a request for a contract or use-case interface is met by the given implementation
 * class, which Dagger must itself be able to construct. Every binding carries @PerFragment, so the
 * component that installs this module must have that scope. Within one such component instance,
 * each interface resolves to a single shared object. The presenter is bound as the contract's
 * ActionListener, and the interactors it or others inject are bound alongside it.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase
import com.galteren.android.player.module.domain.learn.LearnEndInteractor
import com.galteren.android.player.module.domain.learn.LearnEndUseCase
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.wls.learnend.LearnEndContract
import com.galteren.android.player.module.wls.learnend.LearnEndPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Abstract and without bodies because Dagger generates the wiring; nothing here is instantiated or
 * called directly.
 */
@Module
abstract class LearnEndFragmentModule {
    //Presenter
    @PerFragment
    @Binds
    abstract fun bindLearnEndActionListener(learnEndPresenter: LearnEndPresenter): LearnEndContract.ActionListener

    // interactor
    @PerFragment
    @Binds
    abstract fun bindLearnEndUseCase(learnEndUseCase: LearnEndInteractor): LearnEndUseCase

    /**
     * DynamicModeUseCase and VideoSettingsUseCase are bound the same way in the speak-mode module,
     * and each component holding such a binding creates its own scoped instance.
     */
    @PerFragment
    @Binds
    abstract fun bindDynamicModeUseCase(dynamicModeUseCase: DynamicModeInteractor): DynamicModeUseCase

    @PerFragment
    @Binds
    abstract fun bindLearnContentProviderUseCase(learnContentProviderUseCase: LearnContentProviderInteractor): LearnContentProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindSummaryCtaUseCase(summaryCtaUseCase: SummaryCtaInteractor): SummaryCtaUseCase

    @PerFragment
    @Binds
    abstract fun bindGoLiveUseCase(goLiveUseCaseInteractor: GoLiveInteractor): GoLiveUseCase

    @PerFragment
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceUseCase: AccountPreferenceInteractor): AccountPreferenceUseCase

    @PerFragment
    @Binds
    abstract fun bindLessonEligibilityUseCase(lessonEligibilityUseCase: LessonEligibilityInteractor): LessonEligibilityUseCase

    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderUseCase: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindVideoSettingsUseCase(videoSettingsUseCase: VideoSettingsInteractor): VideoSettingsUseCase

    /**
     * XPReferenceUseCase is also bound, at feature scope, in the speak-summary module; here it
     * lives only as long as the fragment component.
     */
    @PerFragment
    @Binds
    abstract fun bindXpReferenceUseCase(useCase: XPReferenceInteractor): XPReferenceUseCase

}
