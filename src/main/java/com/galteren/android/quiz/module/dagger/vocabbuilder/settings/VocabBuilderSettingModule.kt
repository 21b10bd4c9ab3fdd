package com.galteren.android.quiz.module.dagger.vocabbuilder.settings

import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingContract
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Binds
import dagger.Module

@Module
abstract class VocabBuilderSettingModule {
    @PerFragment
    @Binds
    abstract fun bindVocabBuilderSettingsPresenter(presenter: VocabBuilderSettingPresenter): VocabBuilderSettingContract.ActionListener
}
