/*
 * Creates dagger components for the quiz screens from the host activity's main sub component,
 * keeps them in fields of a singleton object, and injects screens with them. Parent screens build
 * a new component, replacing any earlier one, and child screens reuse it through subcomponents or
 * direct injection. So a parent activity or start fragment must be injected before its children;
 * otherwise the safe calls skip injection and the child is left uninjected. Fragment methods call
 * fragment.activity!!, so they throw if the fragment is not attached to an activity.
 */
package com.galteren.android.quiz.module.dagger

import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.quiz.module.dagger.cq.ComprehensionQuizComponent
import com.galteren.android.quiz.module.dagger.cq.DaggerComprehensionQuizComponent
import com.galteren.android.quiz.module.dagger.cq.cqend.ComprehensionQuizEndFragmentComponent
import com.galteren.android.quiz.module.dagger.cq.cqend.DaggerComprehensionQuizEndFragmentComponent
import com.galteren.android.quiz.module.dagger.viewwords.DaggerViewWordsComponent
import com.galteren.android.quiz.module.dagger.viewwords.ViewWordsComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.DaggerVocabBuilderComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.VocabBuilderComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.quiz.DaggerVocabQuizComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.quiz.VocabQuizComponent
import com.galteren.android.quiz.module.dagger.wordlists.DaggerWordListComponent
import com.galteren.android.quiz.module.dagger.wordlists.WordListComponent
import com.galteren.android.quiz.module.viewwords.ViewWordsFragment
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizActivity
import com.galteren.android.quiz.module.vocab.quiz.VocabQuizFragment
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment
import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.root.injection.base.mainSubComponent

/**
 * Builds the quiz module's dagger components on top of the main sub component and injects their targets.
 */
object Injector {

    /**
     * Built by the parent activity and reused by ComprehensionQuizFragment until the next activity
     * injection replaces it.
     */
    private var comprehensionQuizComponent: ComprehensionQuizComponent? = null
    fun inject(activity: ComprehensionQuizParentActivity) {
        comprehensionQuizComponent = DaggerComprehensionQuizComponent.builder()
                .mainSubComponent(mainSubComponent(activity))
                .comprehensiveActivity(activity)
                .build()
        comprehensionQuizComponent?.inject(activity)
    }
    /**
     * Does nothing if no ComprehensionQuizParentActivity has been injected yet, since the field is
     * still null.
     */
    fun inject(fragment: ComprehensionQuizFragment) {
        comprehensionQuizComponent
                ?.comprehensiveQuizFragmentComponent()
                ?.inject(fragment)
    }

    /**
     * Rebuilt on every result fragment injection from that fragment and its activity; nothing else
     * in this object reads it.
     */
    private var comprehensionQuizResultComponent: ComprehensionQuizEndFragmentComponent? = null
    fun inject(fragment: ComprehensionQuizResultFragment) {
        comprehensionQuizResultComponent =
                DaggerComprehensionQuizEndFragmentComponent.builder()
                        .mainSubComponent(mainSubComponent(fragment.activity!!))
                        .comprehensionQuizResultFragment(fragment)
                        .build()

        comprehensionQuizResultComponent?.inject(fragment)
    }

    /**
     * Shared by the start and setting fragments, but only the start fragment builds it.
     */
    private var vocabBuilderComponent: VocabBuilderComponent? = null
    fun inject(fragment: VocabBuilderStartFragment) {
        vocabBuilderComponent = DaggerVocabBuilderComponent.builder()
                .mainSubComponent(mainSubComponent(fragment.activity!!))
                .build()

        vocabBuilderComponent
                ?.vocabBuilderStartComponent()
                ?.inject(fragment)
    }
    /**
     * Relies on VocabBuilderStartFragment having been injected first; otherwise the null component
     * skips injection.
     */
    fun inject(fragment: VocabBuilderSettingFragment) {
        vocabBuilderComponent
                ?.vocabBuilderSettingComponent()
                ?.inject(fragment)
    }

    /**
     * Kept so the quiz fragment is injected from the component its activity built.
     */
    private var vocabQuizComponent: VocabQuizComponent? = null
    fun inject(activity: VocabQuizActivity) {
        vocabQuizComponent = DaggerVocabQuizComponent.builder()
                .mainSubComponent(mainSubComponent(activity))
                .build()
        vocabQuizComponent?.inject(activity)
    }
    /**
     * Injects straight from the activity's component, with no subcomponent, and does nothing
     * before VocabQuizActivity is injected.
     */
    fun inject(fragment: VocabQuizFragment) {
        vocabQuizComponent?.inject(fragment)
    }

    private var viewWordsComponent: ViewWordsComponent? = null
    /**
     * Each call builds a new component, so no component is shared between view-words fragment
     * injections.
     */
    fun inject(fragment: ViewWordsFragment) {
        viewWordsComponent = DaggerViewWordsComponent.builder()
                .mainSubComponent(mainSubComponent(fragment.activity!!))
                .build()

        viewWordsComponent?.inject(fragment)
    }

    private var wordListComponent: WordListComponent? = null
    /**
     * As with view words, a new component is built per injection, and the field only keeps the
     * latest one.
     */
    fun inject(fragment: WordListFragment) {
        wordListComponent = DaggerWordListComponent.builder()
                .mainSubComponent(mainSubComponent(fragment.activity!!))
                .build()

        wordListComponent?.inject(fragment)
    }
}
