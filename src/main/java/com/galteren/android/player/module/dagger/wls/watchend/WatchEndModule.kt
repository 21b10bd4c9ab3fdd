/*
 * Supplies the @FeatureScope bindings for the watch-end screen. It maps the activity to Context,
 * the presenter to its ActionListener contract, and eight interactors to their use-case
 * interfaces. WatchEndComponent includes this module and shares its scope, so each
 * WatchEndComponent instance caches one object per bound interface. The fragment subcomponents
 * created from that component also resolve these interfaces. Bindings for quiz and video settings
 * also appear in WatchModeModule under @PerFragment, but that is a separate graph with its own
 * instances.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import android.content.Context

import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.watch.watchend.WatchEndInteractor
import com.galteren.android.player.module.domain.watch.watchend.WatchEndUseCase
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.watchend.WatchEndContract
import com.galteren.android.player.module.wls.watchend.WatchEndPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class WatchEndModule : BaseActivityModule() {

    /**
     * Context here resolves to the WatchEndActivity passed to the component builder, not to an
     * application context. Anything that keeps it must not outlive the activity.
     */
    @FeatureScope
    @Binds
    abstract fun bindContext(activity: WatchEndActivity): Context

    /**
     * One WatchEndPresenter per component serves every consumer of WatchEndContract.ActionListener
     * in this graph.
     */
    @FeatureScope
    @Binds
    abstract fun bindWatchEndPresenter(presenter: WatchEndPresenter): WatchEndContract.ActionListener

    @FeatureScope
    @Binds
    abstract fun bindWatchEndUseCase(watchEndInteractor: WatchEndInteractor): WatchEndUseCase

    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizSettingsUseCase(interactor: ComprehensionQuizSettingsInteractor): ComprehensionQuizSettingsUseCase

    @FeatureScope
    @Binds
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor): VideoSettingsUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogPaywallUseCase(interactor: DialogPaywallInteractor): DialogPaywallUseCase

    @FeatureScope
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogOfTheDayUseCase(interactor: DialogOfTheDayInteractor): DialogOfTheDayUseCase

    @FeatureScope
    @Binds
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase
}
