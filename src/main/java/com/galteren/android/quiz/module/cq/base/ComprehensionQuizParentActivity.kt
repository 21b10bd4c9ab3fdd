/*
 * Shows a comprehension quiz and its result as fragments swapped in one container. onCreate reads
 * the quiz parameter from the launching intent and passes it, with this view, to the injected
 * presenter, whose start sets the title and picks the first screen. The activity tracks the screen
 * last shown so back and toolbar home go from quiz to result, then out.
 */
package com.galteren.android.quiz.module.cq.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultParam
import com.galteren.android.quiz.module.dagger.Injector
import com.galteren.android.quiz.module.databinding.ComprehensionQuizActivityBinding
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class ComprehensionQuizParentActivity : BaseActivity(), ComprehensionQuizParentContract.View {

    companion object {
        private const val EXTRA_PARAM = "cqParam"

        @JvmStatic
        fun createIntent(context: Context?, param: ComprehensionQuizParam): Intent {
            return Intent(context, ComprehensionQuizParentActivity::class.java).apply {
                putExtra(EXTRA_PARAM, param)
            }
        }
    }

    private val binding by ActivityViewBindingDelegate(ComprehensionQuizActivityBinding::class.java)

    @Inject
    lateinit var presenter: ComprehensionQuizParentContract.ActionListener

    /**
     * Tag of the fragment last shown, set by goToQuiz and goToResult; back() only checks whether
     * it equals the quiz tag.
     */
    private var currentScreen = ComprehensionQuizFragment.TAG

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // With no parameter the presenter never receives a param or view and no fragment is added.
        val param = getParam() ?: return

        setup()

        // setParam and setView must come before start, which reads both lateinit fields.
        presenter.apply {
            setParam(param)
            setView(this@ComprehensionQuizParentActivity)
            start()
        }
    }

    override fun setTitle(title: String) {
        binding.toolbarCq.apply {
            this.title = title
            setCustomToolbar(this, true)
        }
    }

    override fun goToQuiz() {
        // Updated before the swap so back() sees the screen now being shown; goToResult does the
        // same.
        currentScreen = ComprehensionQuizFragment.TAG
        replaceBaseFragment(
            ComprehensionQuizFragment.newInstance(presenter.getParam()),
            R.id.fl_cq_container, ComprehensionQuizFragment.TAG, true)
    }

    override fun goToResult(param: ComprehensionQuizResultParam) {
        currentScreen = ComprehensionQuizResultFragment.TAG
        replaceBaseFragment(
            ComprehensionQuizResultFragment.newInstance(param),
            R.id.fl_cq_container, ComprehensionQuizResultFragment.TAG, true)
    }

    /**
     * Builds the result parameter from the quiz parameter held by the presenter; back() and start
     * both use this when jumping to the result.
     */
    override fun goToResult() {
        goToResult(presenter.buildCqResultParam())
    }

    /**
     * Routes to back() without calling super, so leaving the quiz shows the result instead of
     * popping fragments or closing.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                back()
                true
            }
            else  -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityFinishing() {}
    override fun getScreenName(): String = ""

    override fun subscribeToAccessChanges(): Boolean = true

    // Leaving the quiz shows the result first; leaving the result closes the activity
    private fun back() {
        if (currentScreen == ComprehensionQuizFragment.TAG) {
            goToResult()
        } else {
            // Result code is set before finish so the launching activity receives it.
            setResult(1004)
            finish()
        }
    }

    private fun getParam() = intent.getParcelableExtra<ComprehensionQuizParam>(EXTRA_PARAM)

    private fun setup() {}
}
