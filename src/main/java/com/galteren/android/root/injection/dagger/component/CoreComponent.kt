/*
 * Root singleton graph assembled from the network, storage, repository, tracker and event-system
 * modules. Its Builder binds the Application, an ApplicationMode and a Context as instances, and
 * build() produces the component. The child MainSubComponent is obtained through
 * mainSubComponentBuilder and can use everything bound here.
 */
package com.galteren.android.root.injection.dagger.component

import android.app.Application
import android.content.Context

import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.module.EventSystemModule
import com.galteren.android.root.injection.dagger.module.NetworkModule
import com.galteren.android.root.injection.dagger.module.RepositoryModule
import com.galteren.android.root.injection.dagger.module.StorageModule
import com.galteren.android.root.injection.dagger.module.TrackerModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        StorageModule::class,
        RepositoryModule::class,
        TrackerModule::class,
        EventSystemModule::class
    ]
)
interface CoreComponent {

    fun mainSubComponentBuilder(): MainSubComponent.Builder

    @Component.Builder
    interface Builder {
        /**
         * Each bound instance becomes injectable by its type anywhere in the graph. Dagger's
         * build() throws if one of them was never set.
         */
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun applicationMode(applicationMode: ApplicationMode): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): CoreComponent
    }
}
