/*
 * Maps the interfaces the WLS screen asks for to their implementations, each with @FeatureScope.
 * WlsComponent therefore creates each one at most once and reuses it for the activity and for
 * every fragment subcomponent built from it. Because the scope sits on the @Binds methods, the
 * cache belongs to the interface key. Asking for the implementation class directly does not go
 * through that cache.
 */
package com.galteren.android.player.module.dagger.wls

import android.content.Context

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsContract
import com.galteren.android.player.module.wls.WlsPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class WlsModule : BaseActivityModule() {

    /**
     * Resolves any Context request in this graph to the WlsActivity passed to the builder, so
     * Context-dependent classes built here receive the activity instance.
     */
    @FeatureScope
    @Binds
    abstract fun bindContext(wlsActivity: WlsActivity): Context

    /**
     * With the scope, the activity and every fragment that injects WlsContract.ActionListener
     * receive one shared WlsPresenter.
     */
    @FeatureScope
    @Binds
    abstract fun bindWlsActionListener(presenter: WlsPresenter): WlsContract.ActionListener

    /**
     * Fragment subcomponents inherit this binding, so none of their modules may bind
     * DialogDataProviderUseCase again; Dagger would report a duplicate binding.
     */
    @FeatureScope
    @Binds
    abstract fun bindDialogDataProviderUseCase(dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

    @FeatureScope
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

    @FeatureScope
    @Binds
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase

    @FeatureScope
    @Binds
    abstract fun bindAccountDailyGoalUseCase(useCase: AccountDailyGoalInteractor): AccountDailyGoalUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogPaywallUseCase(useCase: DialogPaywallInteractor): DialogPaywallUseCase

    @FeatureScope
    @Binds
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogOfTheDayUseCase(useCase: DialogOfTheDayInteractor): DialogOfTheDayUseCase
}
