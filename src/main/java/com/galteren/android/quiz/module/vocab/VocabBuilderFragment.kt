/*
 * Hosts the vocab builder's start and settings screens as child fragments in one container and
 * tracks them in a map keyed by position constants. Creating the view shows the start screen.
 * Later calls show, hide or replace screens, each in its own committed transaction. The start
 * screen is created once and afterwards only shown or hidden. The settings screen is rebuilt on
 * every showSettingsFragment call with the given settings and listener.
 */
package com.galteren.android.quiz.module.vocab

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.databinding.VocabBuilderFragmentBinding
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment
import com.galteren.android.root.injection.base.BaseFragment

/**
 * [Fragment] that contains the Vocab Builder screens
 */
class VocabBuilderFragment : BaseFragment(R.layout.vocab_builder_fragment) {

    private val binding by FragmentViewBindingDelegate(VocabBuilderFragmentBinding::class.java, this)

    /**
     * Entries are only added or replaced, never removed, so containsKey tells whether a screen was
     * ever created.
     */
    private val fragments = HashMap<Int, BaseFragment>()

    companion object {
        private const val POS_VOCAB_BUILDER_START = 0
        private const val POS_VOCAB_BUILDER_SETTINGS = 1
        private const val TAG = "VocabBuilderFragment"

        fun newInstance() = VocabBuilderFragment()
    }

    override fun getScreenName(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityFinishing() {
    }

    private fun setup() {
        showStartFragment()
    }

    fun showStartFragment() {
        // The first call uses replace, which clears whatever the container held. Later calls only
        // show the existing instance.
        if (!fragments.containsKey(POS_VOCAB_BUILDER_START)) {
            fragments[POS_VOCAB_BUILDER_START] = VocabBuilderStartFragment.newInstance()
            fragments[POS_VOCAB_BUILDER_START]?.let {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.fl_vocab_builder_container,
                        it
                    )
                    .commit()
            }
        } else {
            fragments[POS_VOCAB_BUILDER_START]?.let {
                childFragmentManager.beginTransaction()
                    .show(it)
                    .commit()
            }
        }
    }

    fun showSettingsFragment(settings: QuizSettings, listener: (quizSettings: QuizSettings) -> Unit) {
        // The previous settings screen is removed first, so only one settings instance is in the
        // container.
        fragments[POS_VOCAB_BUILDER_SETTINGS]?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
        // Uses add rather than replace, so the start screen stays in the container beneath it and
        // can be shown again.
        fragments[POS_VOCAB_BUILDER_SETTINGS] = VocabBuilderSettingFragment.newInstance(settings, listener)
        fragments[POS_VOCAB_BUILDER_SETTINGS]?.let {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fl_vocab_builder_container,
                    it
                )
                .commit()
        }
    }

    fun hideSettingsFragment() {
        // Does nothing if no settings screen has been created yet.
        fragments[POS_VOCAB_BUILDER_SETTINGS]?.let {
            childFragmentManager.beginTransaction()
                .hide(it)
                .commit()
        }
    }

    fun hideStartFragment() {
        fragments[POS_VOCAB_BUILDER_START]?.let {
            childFragmentManager.beginTransaction()
                .hide(it)
                .commit()
        }
    }

}
