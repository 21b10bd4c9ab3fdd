/*
 * Maps the line selector's presenter contract and three use-case interfaces to their
 * implementations. All bindings are @PerFragment, so one LineSelectorComponent instance hands the
 * same object to every consumer of a given interface.
 */
package com.galteren.android.player.module.dagger.wls.linelist

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderInterator
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorInteractor
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorContract
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * Module that provides data access logic specific for the Line Selector.
 */
@Module
abstract class LineSelectorModule {
    // presenter
    @PerFragment
    @Binds
    abstract fun bindLineSelectorActionListener(lineSelectorPresenter: LineSelectorPresenter): LineSelectorContract.ActionListener

    // interactor
    @PerFragment
    @Binds
    abstract fun bindLineSelectorUseCase(lineSelectorInteractor: LineSelectorInteractor): LineSelectorUseCase

    /**
     * The parameter type only needs to be a subtype of the return type; otherwise Dagger rejects
     * the module at compile time.
     */
    @PerFragment
    @Binds
    abstract fun bindDialogSpeakLineProviderUseCase(dialogSpeakLineUseCase: DialogSpeakLineProviderInterator): DialogSpeakLineProviderUseCase

    /**
     * The progress provider is bound the same way in the learn-end and speak-mode fragment
     * modules, so each fragment graph gets its own separate instance rather than a shared one.
     */
    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderUseCase: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

}
