/*
 * Injects the progress access object at feature scope, drawing every binding from
 * MainSubComponent, which the builder requires before build or the build fails.
 */
package com.galteren.android.identity.lib.dagger

import com.galteren.android.identity.lib.access.GalteRenProgressAccess
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Component

@FeatureScope
@Component(dependencies = [MainSubComponent::class])
interface GalteRenProgressAccessComponent {
    fun inject(access: GalteRenProgressAccess)

    @Component.Builder
    interface Builder {
        fun mainSubComponent(mainSubComponent: MainSubComponent): Builder

        fun build(): GalteRenProgressAccessComponent
    }
}
