/*
 * Adds the bindings LearnModeFragment's subcomponent needs beyond those inherited from
 * WlsComponent: content, video settings and quality, learn-mode logic, word and vocabulary
 * sources, dynamic mode and the presenter. Each maps an interactor or presenter to its interface.
 * All are @PerFragment, so a new set is created each time learnModeComponent() builds a
 * subcomponent. Including LearnModeServiceModule pulls in LearnModeService wherever this module is
 * installed.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase
import com.galteren.android.player.module.domain.learn.LearnModeInteractor
import com.galteren.android.player.module.domain.learn.LearnModeUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.wls.learn.LearnModeContract
import com.galteren.android.player.module.wls.learn.LearnModePresenter
import com.galteren.android.quiz.module.domain.VocabBuilderInteractor
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Through includes, LearnModeServiceModule joins any component that lists this module, so it need
 * not be listed separately.
 */
@Module(includes = [LearnModeServiceModule::class])
abstract class LearnModeModule {

    @PerFragment
    @Binds
    abstract fun bindLearnContentProviderUseCase(interactor: LearnContentProviderInteractor): LearnContentProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor): VideoSettingsUseCase

    @PerFragment
    @Binds
    abstract fun bindVideoQualityUseCase(interactor: VideoQualityInteractor): VideoQualityUseCase

    @PerFragment
    @Binds
    abstract fun bindLearnModeUseCase(interactor: LearnModeInteractor): LearnModeUseCase

    /**
     * The presenter is cached under the ActionListener key, so the fragment and anything else in
     * this subcomponent that injects the contract share one LearnModePresenter.
     */
    @PerFragment
    @Binds
    abstract fun bindLearnModeActionListener(presenter: LearnModePresenter): LearnModeContract.ActionListener

    /**
     * WlsModule does not bind this, so each fragment module that needs it binds it itself, as
     * ChatBotModule also does.
     */
    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindVocabBuilderUseCase(useCase: VocabBuilderInteractor): VocabBuilderUseCase

    @PerFragment
    @Binds
    abstract fun bindDialogLearnWordProviderUsecase(interactor: DialogLearnWordsProviderInteractor): DialogLearnWordsProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindDynamicModeUseCase(useCase: DynamicModeInteractor): DynamicModeUseCase

}
