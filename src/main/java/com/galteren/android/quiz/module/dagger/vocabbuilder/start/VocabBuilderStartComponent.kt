/*
 * Injects VocabBuilderStartFragment's members from its parent graph; anything PerFragment-scoped
 * is shared only within one subcomponent instance.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder.start

import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent
interface VocabBuilderStartComponent {
    fun inject(fragment: VocabBuilderStartFragment)
}
