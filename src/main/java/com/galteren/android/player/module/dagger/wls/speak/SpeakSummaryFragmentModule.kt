package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryContract
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class SpeakSummaryFragmentModule {
    @PerFragment
    @Binds
    abstract fun bindSpeakSummaryActionListener(speakSummaryPresenter: SpeakSummaryPresenter): SpeakSummaryContract.ActionListener

    @PerFragment
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceUseCase: AccountPreferenceInteractor): AccountPreferenceUseCase

    @PerFragment
    @Binds
    abstract fun bindDynamicModeUseCase(dynamicModeUseCase: DynamicModeInteractor): DynamicModeUseCase

    @PerFragment
    @Binds
    abstract fun bindVideoSettingsUseCase(videoSettingsUseCase: VideoSettingsInteractor): VideoSettingsUseCase

    @PerFragment
    @Binds
    abstract fun bindSpeakContentProviderUseCase(speakContentProviderUseCase: SpeakContentProviderInteractor): SpeakContentProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderUseCase: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindLessonEligibilityUseCase(lessonEligibilityUseCase: LessonEligibilityInteractor): LessonEligibilityUseCase

    @PerFragment
    @Binds
    abstract fun bindSummaryCtaUseCase(summaryCtaUseCase: SummaryCtaInteractor): SummaryCtaUseCase

    @PerFragment
    @Binds
    abstract fun bindGoLiveUseCase(goLiveUseCase: GoLiveInteractor): GoLiveUseCase

    @PerFragment
    @Binds
    abstract fun bindAccountSentenceUseCase(accountSentenceUseCase: AccountSentenceInteractor): AccountSentenceUseCase
}
