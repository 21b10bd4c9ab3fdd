/*
 * Supplies activity-level bindings for the learn-end component, adding three @FeatureScope
 * interface-to-implementation bindings to whatever BaseActivityModule contributes.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class LearnEndModule : BaseActivityModule() {

    @FeatureScope
    @Binds
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    /**
     * This is the same binding as in SpeakSummaryModule, but the two components do not share the
     * resulting instance.
     */
    @FeatureScope
    @Binds
    abstract fun bindAffiliatedClassUseCase(AffiliatedClassUseCase: AffiliatedClassInteractor): AffiliatedClassUseCase

    @FeatureScope
    @Binds
    abstract fun bindVocabBuilderUseCase(vocabBuilderUseCase: VocabBuilderInteractor): VocabBuilderUseCase
}
