/*
 * Adds three @FeatureScope bindings to the speak-summary activity component on top of
 * BaseActivityModule, so one instance of each lives per built SpeakSummaryComponent.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

/**
 * Dagger Module for binding the services to the presenter for the Speak Summary module.
 *
 */
@Module
abstract class SpeakSummaryModule : BaseActivityModule() {
    @FeatureScope @Binds
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    /**
     * Identical to LearnEndModule's binding, but the two components keep separate instances.
     */
    @FeatureScope @Binds
    abstract fun bindAffiliatedClassUseCase(AffiliatedClassUseCase: AffiliatedClassInteractor): AffiliatedClassUseCase

    /**
     * XPReferenceUseCase is feature-scoped here but fragment-scoped in the learn-end fragment
     * module, so here its instance lives as long as the SpeakSummaryComponent rather than a single
     * fragment graph.
     */
    @FeatureScope @Binds
    abstract fun bindXPReferenceInteractor(reference: XPReferenceInteractor): XPReferenceUseCase
}
