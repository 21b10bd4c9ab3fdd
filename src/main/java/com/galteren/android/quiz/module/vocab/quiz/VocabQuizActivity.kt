/*
 * Starts the vocab quiz screen from an intent that carries a QuizData and a word-list name, and
 * puts a VocabQuizFragment built from those extras into the window's content view under the
 * fragment's TAG. Injection runs through setupInjection, and the screen reports its name as
 * "VocabQuiz".
 */
package com.galteren.android.quiz.module.vocab.quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.root.injection.base.activity.BaseActivity

/**
 * Hosts the vocab builder's quiz; its result's button finishes it, back to the vocab builder.
 */
class VocabQuizActivity : BaseActivity() {

    companion object {
        private const val EXTRA_QUIZ = "quiz"
        private const val EXTRA_WORD_LIST_NAME = "wordListName"

        /**
         * onCreate asserts the quiz extra with !!, so an intent that lacks the quiz extra set here
         * throws there.
         */
        @JvmStatic
        fun createIntent(context: Context?, quiz: QuizData, wordListName: String): Intent {
            return Intent(context, VocabQuizActivity::class.java).apply {
                putExtra(EXTRA_QUIZ, quiz)
                putExtra(EXTRA_WORD_LIST_NAME, wordListName)
            }
        }
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing word-list name becomes an empty string rather than null.
        replaceBaseFragment(
            VocabQuizFragment.newInstance(intent.getParcelableExtra(EXTRA_QUIZ)!!, intent.getStringExtra(EXTRA_WORD_LIST_NAME).orEmpty()),
            android.R.id.content, VocabQuizFragment.TAG)
    }

    override fun subscribeToAccessChanges(): Boolean = true

    override fun onActivityFinishing() {}

    override fun getScreenName(): String = "VocabQuiz"
}
