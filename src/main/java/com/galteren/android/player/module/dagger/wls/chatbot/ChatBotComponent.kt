/*
 * Fragment-scoped Dagger subcomponent that injects ChatBotFragment with bindings from
 * ChatBotModule.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.player.module.wls.chatbot.ChatBotFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [(ChatBotModule::class)])
interface ChatBotComponent {
    fun inject(fragment: ChatBotFragment)
}
