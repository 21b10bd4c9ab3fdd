/*
 * Standalone component for GoLiveActivity, assembled like WlsComponent: the builder takes the
 * activity and a MainSubComponent, and GoLiveModule supplies the bindings. It exposes no
 * subcomponents, so its @FeatureScope objects are shared only within this one graph.
 */
package com.galteren.android.player.module.dagger.wls.golive

import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [MainSubComponent::class], modules = [GoLiveModule::class])
interface GoLiveComponent : BaseComponent<GoLiveActivity> {

    @Component.Builder
    interface Builder {
        fun build(): GoLiveComponent

        @BindsInstance
        fun goLiveActivity(activity: GoLiveActivity): Builder

        fun mainSubComponent(module: MainSubComponent): Builder
    }
}
