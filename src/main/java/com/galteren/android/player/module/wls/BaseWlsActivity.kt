/*
 * Base for WLS screens that host mode fragments in fl_wls_container and keep the screen awake from
 * onStart until onDestroy. getWlsFragment picks the fragment for a WlsMode. It reuses the one
 * already in the container if it has the right type, or else builds a new one from WlsParam
 * through a per-mode param builder. addWlsFragment or replaceWlsFragment then places it under a
 * tag. subscribeToAccessChanges returns true for every subclass.
 */
package com.galteren.android.player.module.wls

import android.view.WindowManager
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment
import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.player.module.wls.learn.LearnModeParam
import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.watch.WatchModeFragment
import com.galteren.android.player.module.wls.watch.WatchModeParam
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorParam
import com.galteren.android.root.injection.base.BaseFragment
import com.galteren.android.root.injection.base.activity.BaseActivity

abstract class BaseWlsActivity : BaseActivity() {

    /**
     * Skips the add when this instance is already added or a fragment with the same tag is in the
     * stack. Repeated navigation to the same mode therefore stacks no second copy.
     */
    fun addWlsFragment(
        fragment: BaseFragment,
        containerViewId: Int,
    ) {
        // The tag comes from getWlsFragmentTag for BaseWlsFragment subclasses and from
        // getScreenName for any other BaseFragment.
        val tag = if (fragment is BaseWlsFragment) {
            fragment.getWlsFragmentTag()
        } else {
            fragment.getScreenName()
        }

        if (fragment.isAdded || supportFragmentManager.isInFragmentStack(tag)) return

        addBaseFragment(fragment, containerViewId, tag)
    }

    /**
     * Replaces without the duplicate check of addWlsFragment. It derives the tag the same way so
     * that later isInFragmentStack lookups match.
     */
    fun replaceWlsFragment(
        fragment: BaseFragment,
        containerViewId: Int,
    ) {
        val tag = if (fragment is BaseWlsFragment) {
            fragment.getWlsFragmentTag()
        } else {
            fragment.getScreenName()
        }

        replaceBaseFragment(fragment, containerViewId, tag)
    }

    /**
     * Example: if the container holds a WatchModeFragment and mode is WATCH, that same instance is
     * returned and param is ignored. If mode is LEARN, a new LearnModeFragment is built from
     * param. The returned fragment may already be added, which addWlsFragment then skips.
     */
    fun getWlsFragment(
        mode: WlsMode,
        param: WlsParam,
    ): BaseFragment {
        // Null when the container is empty. A fragment there that is not a BaseFragment makes this
        // cast throw ClassCastException.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_wls_container) as BaseFragment?
        when (mode) {
            WlsMode.WATCH -> {
                if (fragment !is WatchModeFragment) {
                    fragment = WatchModeFragment.newInstance(buildWatchParam(param))
                }
            }

            WlsMode.LEARN -> {
                if (fragment !is LearnModeFragment) {
                    fragment = LearnModeFragment.newInstance(buildLearnParam(param))
                }
            }

            WlsMode.SPEAK -> {
                if (fragment !is SpeakModeFragment) {
                    fragment = SpeakModeFragment.newInstance(buildPlayerParam(param))
                }
            }

            WlsMode.WORD_SELECTOR -> {
                if (fragment !is WordSelectorFragment) {
                    fragment = WordSelectorFragment.newInstance(buildWordSelectorParam(param))
                }
            }

            WlsMode.LINE_SELECTOR -> {
                if (fragment !is LineSelectorFragment) {
                    fragment = LineSelectorFragment.newInstance(buildPlayerParam(param))
                }
            }

            WlsMode.CHAT_BOT -> {
                if (fragment !is ChatBotFragment) {
                    fragment = ChatBotFragment.newInstance(buildPlayerParam(param))
                }
            }
        }
        // In each branch shown, fragment ends non-null: either it already had the mode's type or a
        // new instance was assigned.
        return fragment!!
    }

    /**
     * Used for SPEAK, LINE_SELECTOR and CHAT_BOT, and the only builder that passes title on.
     */
    private fun buildPlayerParam(param: WlsParam): PlayerParam {
        return PlayerParam(
            param.dialogId, param.unitId, param.courseId, param.title,
            param.isLastActivity,
            param.isLastToComplete,
            param.forceDynamicMode
        )
    }


    /**
     * Unlike the other builders, this one passes neither title nor forceDynamicMode.
     */
    private fun buildWatchParam(param: WlsParam): WatchModeParam {
        return WatchModeParam(
            param.dialogId,
            param.unitId,
            param.courseId,
            param.isLastActivity,
            param.isLastToComplete
        )
    }


    /**
     * Same fields as buildWordSelectorParam, which carry dialog, unit, course, completion flags
     * and forceDynamicMode but no title.
     */
    private fun buildLearnParam(param: WlsParam): LearnModeParam {
        return LearnModeParam(
            param.dialogId,
            param.unitId,
            param.courseId,
            param.isLastActivity,
            param.isLastToComplete,
            param.forceDynamicMode
        )
    }

    private fun buildWordSelectorParam(param: WlsParam): WordSelectorParam {
        return WordSelectorParam(
            param.dialogId,
            param.unitId,
            param.courseId,
            param.isLastActivity,
            param.isLastToComplete,
            param.forceDynamicMode
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Setting this flag to keep the screen on. The flag is cleared in onDestroy()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        println("Keeping screen on always")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than in onStop, so the flag stays on the window across stop and
        // start cycles until the activity is destroyed.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        println("Clearing screen on always flag")
    }
}
