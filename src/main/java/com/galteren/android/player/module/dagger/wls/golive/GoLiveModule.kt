/*
 * Supplies GoLiveComponent's bindings, each @FeatureScope, so one instance per component is
 * reused. Some interfaces repeat WlsModule because GoLiveComponent is a separate root component
 * that inherits nothing from WlsComponent, and each graph builds its own instances.
 */
package com.galteren.android.player.module.dagger.wls.golive

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.wls.golive.GoLiveContract
import com.galteren.android.player.module.wls.golive.GoLivePresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class GoLiveModule : BaseActivityModule() {

    @FeatureScope
    @Binds
    abstract fun bindDialogDataProviderUseCase(interactor: DialogDataProviderInteractor): DialogDataProviderUseCase

    @FeatureScope
    @Binds
    abstract fun bindGoLiveUseCase(interactor: GoLiveInteractor): GoLiveUseCase

    @FeatureScope
    @Binds
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase

    /**
     * GoLiveContract.ActionListener resolves to GoLivePresenter, one shared instance per
     * GoLiveComponent.
     */
    @FeatureScope
    @Binds
    abstract fun bindGoLivePresenter(presenter: GoLivePresenter): GoLiveContract.ActionListener

    @FeatureScope
    @Binds
    abstract fun bindLessonEligibilityUseCase(interactor: LessonEligibilityInteractor): LessonEligibilityUseCase
}
