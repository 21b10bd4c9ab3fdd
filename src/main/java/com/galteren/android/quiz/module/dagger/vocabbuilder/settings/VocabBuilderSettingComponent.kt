/*
 * Subcomponent that only performs member injection into VocabBuilderSettingFragment; PerFragment
 * bindings live as long as this subcomponent instance.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.settings

import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent
interface VocabBuilderSettingComponent {
    fun inject(fragment: VocabBuilderSettingFragment)
}
