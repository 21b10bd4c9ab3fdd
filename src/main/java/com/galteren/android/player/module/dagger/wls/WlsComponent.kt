/*
 * Builds the object graph for WlsActivity. The caller passes the activity and a MainSubComponent
 * to Builder, WlsModule adds activity-wide bindings, and the accessors below create fragment
 * subcomponents that inherit every binding here. @FeatureScope objects live as long as one
 * component instance, so all fragments built from it share them.
 */
package com.galteren.android.player.module.dagger.wls

import com.galteren.android.player.module.dagger.wls.chatbot.ChatBotComponent
import com.galteren.android.player.module.dagger.wls.learn.LearnModeComponent
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeComponent
import com.galteren.android.player.module.dagger.wls.watch.WatchModeComponent
import com.galteren.android.player.module.dagger.wls.word.WordDetailComponent
import com.galteren.android.player.module.dagger.wls.wordlist.WordSelectorComponent
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [MainSubComponent::class], modules = [WlsModule::class])
interface WlsComponent : BaseComponent<WlsActivity> {

    @Component.Builder
    interface Builder {
        /**
         * The generated builder throws IllegalStateException from build() if either setter below
         * was not called.
         */
        fun build(): WlsComponent

        @BindsInstance
        fun wlsActivity(activity: WlsActivity): Builder

        /**
         * Only what MainSubComponent exposes through its provision methods becomes visible to this
         * graph.
         */
        fun mainSubComponent(module: MainSubComponent): Builder
    }

    fun wordDetailComponent(): WordDetailComponent
    fun chatBotComponent(): ChatBotComponent
    fun learnModeComponent(): LearnModeComponent
    fun watchModeComponent(): WatchModeComponent
    fun speakModeComponent(): SpeakModeComponent
    fun wordSelectorComponent(): WordSelectorComponent
    fun lineSelectorComponent(): LineSelectorComponent
}
