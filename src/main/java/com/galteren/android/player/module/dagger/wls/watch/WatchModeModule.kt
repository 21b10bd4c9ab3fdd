/*
 * Binds the watch-mode presenter and six interactors to the interfaces that the watch-mode graph
 * asks for, so callers depend only on the contract and use-case types. Every binding is
 * @PerFragment, the same scope as WatchModeComponent, which includes this module. As a result,
 * each WatchModeComponent instance creates one instance per interface and hands that same object
 * to every consumer in its graph. A new component, such as one built for a fresh fragment, starts
 * with new instances.
 */
package com.galteren.android.player.module.dagger.wls.watch

import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.watch.WatchContentProviderInteractor
import com.galteren.android.player.module.domain.watch.WatchContentProviderUseCase
import com.galteren.android.player.module.domain.watch.WatchModeInteractor
import com.galteren.android.player.module.domain.watch.WatchModeUseCase
import com.galteren.android.player.module.wls.watch.WatchModeContract
import com.galteren.android.player.module.wls.watch.WatchModePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WatchModeModule {
    @Binds
    @PerFragment
    abstract fun bindWatchModeUseCase(interactor: WatchModeInteractor): WatchModeUseCase

    /**
     * Any request for WatchModeContract.ActionListener in this graph receives the one cached
     * WatchModePresenter, so all holders of the listener share its state.
     */
    @Binds
    @PerFragment
    abstract fun bindWatchModeActionListener(presenter: WatchModePresenter): WatchModeContract.ActionListener

    @Binds
    @PerFragment
    abstract fun bindWatchContentProviderUseCase(interactor: WatchContentProviderInteractor): WatchContentProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindVideoQualityUseCase(interactor: VideoQualityInteractor): VideoQualityUseCase

    @Binds
    @PerFragment
    abstract fun bindComprehensionQuizSettingsUseCase(interactor: ComprehensionQuizSettingsInteractor): ComprehensionQuizSettingsUseCase

    @Binds
    @PerFragment
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor): VideoSettingsUseCase

    /**
     * WordSelectorModule also binds this interface. Each component keeps its own cached
     * interactor, so the two fragments never share one instance.
     */
    @Binds
    @PerFragment
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase
}
