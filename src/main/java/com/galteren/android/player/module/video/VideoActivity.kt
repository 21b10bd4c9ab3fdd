/*
 * Runs the video detail screen: it reads a PlayerParam from the launching intent, passes it to an
 * injected presenter, and adds a detail fragment and an activities fragment to two containers. The
 * presenter drives the screen through VideoActivityContract.View, and lifecycle callbacks forward
 * resume, pause and finishing to it. Results from child screens and toolbar actions become
 * redirections, built from parcelable navigation objects carried in the same intent. Most of these
 * clear the task, start the main app and finish this screen. The extra keys are private, so
 * callers outside this class must build the launching intent with createIntent.
 */
package com.galteren.android.player.module.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoActivityBinding
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment
import com.galteren.android.player.module.video.detail.VideoDetailFragment
import com.galteren.android.player.module.video.navigation.UpgradeScreenNavigation
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class VideoActivity : BaseActivity(), VideoActivityContract.View, DialogActivitiesToolbar.OnMenuClickListener {

    private val binding: VideoActivityBinding by ActivityViewBindingDelegate(VideoActivityBinding::class.java)

    @Inject
    lateinit var presenter: VideoActivityContract.ActionListener

    /**
     * Assigned only in setup(), so these stay null when no PlayerParam arrived. That is why every
     * later use goes through a safe call.
     */
    private var videoActivitiesFragment: VideoActivitiesFragment? = null
    private var videoDetailFragment: VideoDetailFragment? = null
    /**
     * Points at the same object as videoActivitiesFragment, seen only through its autoplay
     * interface.
     */
    private var autoPlayListener: VideoActivityContract.AutoPlayListener? = null

    override fun setupInjection() {
        Injector.inject(this)
    }

    /**
     * Computed from the current screen on every read, not cached.
     */
    override val videoSize: VideoSize
        get() = ScreenUtils.getDetectedVideoSize(this)

    override fun getScreenName(): String = "Video Detail screen"

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without this extra nothing below runs: the presenter never receives the view and no
        // fragments are added.
        val playerParam: PlayerParam? = intent.getParcelableExtra(PLAYER_PARAM)
        playerParam?.let {
            LetterGradeUtils.init(this)
            // Order matters: the view and the parameter reach the presenter before start(), and
            // setup() runs after them so that getPlayerParam() returns the value stored here.
            presenter.setView(this)
            presenter.setPlayerParam(it)
            presenter.start()
            setup()
        }
    }

    private fun setup() {
        setCustomToolbar(binding.toolbarVideo, true)
        // Settings stay hidden until the presenter calls showSettings(true).
        binding.toolbarVideo.showSettings = false
        binding.toolbarVideo.listener = this
        binding.toolbarVideo.title = getString(R.string.back)

        val playerParam = presenter.getPlayerParam()
        // Both fragments are built from the parameter the presenter holds, not straight from the
        // intent.
        videoActivitiesFragment = VideoActivitiesFragment.newInstance(playerParam)
        videoDetailFragment = VideoDetailFragment.newInstance(playerParam)
        autoPlayListener = videoActivitiesFragment

        // The non-null assertions hold because both fields were assigned just above.
        showFragment(R.id.ll_video_detail_container, videoDetailFragment!!, false)
        showFragment(R.id.ll_video_mode_container, videoActivitiesFragment!!, false)
    }

    /**
     * Only the activities fragment receives updated parameters; the detail fragment keeps the one
     * it was created with.
     */
    override fun setPlayerParamToFragment(param: PlayerParam) {
        videoActivitiesFragment?.setPlayerParam(param)
    }

    override fun launchUpgradeScreen() {
        // createIntent stores null by default, in which case this does nothing.
        val upgradeScreenNavigation = intent?.getParcelableExtra<UpgradeScreenNavigation>(UPGRADE_NAVIGATION_PARAM)
        if (upgradeScreenNavigation != null) {
            startActivity(upgradeScreenNavigation.createUpgradeScreenNavigation(this))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun showSettings(show: Boolean) {
        binding.toolbarVideo.showSettings = show
    }

    override fun showGenericError() {
        Toast.makeText(this@VideoActivity,
                getString(R.string.whoops_there_was_a_problem),
                Toast.LENGTH_LONG).show()
    }

    override fun showInternetConnectionError() {
        Toast.makeText(this@VideoActivity,
                getString(R.string.no_connection_videos),
                Toast.LENGTH_LONG).show()
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    /**
     * Forwards a play tap to the activities fragment; before setup() it does nothing.
     */
    fun onPlayClick() {
        autoPlayListener?.onAutoPlayClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Child screens report the requested redirection through the result code
        when (resultCode) {
            // requestCode is ignored, and result codes not listed here are dropped without any
            // action.
            Constants.SCHEDULE_LESSON_RESULT_CODE -> presenter.onSchedulerShowRequest()
            Constants.UPGRADE_RESULT_CODE -> launchUpgradeScreen()
            // Students are sent to My Class and everyone else to My English, as decided by
            // presenter.isStudent().
            Constants.MORE_VIDEOS_RESULT_CODE -> if (presenter.isStudent()) showMyClass() else showMyEnglish()
            Constants.SEE_LESSON_DETAILS -> showLessonDetails()
            Constants.OPEN_SENTENCES -> showSentences()
            // Closes this screen without a redirect, returning to whatever started it.
            Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE -> finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // A missing extra reads as false, so only intents built with isDeepLink = true take this
        // branch.
        if (intent?.getBooleanExtra(IS_FROM_DEEP_LINK_PARAM, false) == true) {
            setResult(90001)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onMenuSettings() {
        // TAG is the fragment tag for the dialog, and the presenter decides the dialog's
        // words-only flag.
        VideoSettingsDialogFragment.newInstance(presenter.isFeatureWordsOnlyDialog()).show(supportFragmentManager, TAG)
    }

    /**
     * The presenter calls this, for example after onSchedulerShowRequest(). With preselectDialog
     * true the bundle carries playerParam.dialogId; with false the scheduler opens with no bundle.
     */
    override fun showScheduler(preselectDialog: Boolean) {
        val mainAppNavigation = intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION_PARAM)
        if (mainAppNavigation != null) {
            val playerParam = presenter.getPlayerParam()
            mainAppNavigation.setRedirection(MainAppNavigationScreen.SCHEDULER)
            val bundle = if (preselectDialog) mainAppNavigation.createSchedulerBundle(playerParam.dialogId)
            else null
            val myIntent = mainAppNavigation.createMainAppNavigationIntent(
                    this,
                    bundle)
            // CLEAR_TASK together with NEW_TASK makes the main app screen the only activity in the
            // new task, and this screen then finishes as well.
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(myIntent)
            finish()
        }
    }

    /**
     * Same sequence as showScheduler but without a bundle. The redirect methods below differ only
     * in the target screen, and each does nothing when no MainAppNavigation was passed in.
     */
    private fun showMyEnglish() {
        val mainAppNavigation = intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION_PARAM)
        if (mainAppNavigation != null) {
            mainAppNavigation.setRedirection(MainAppNavigationScreen.MY_ENGLISH)
            val myIntent = mainAppNavigation.createMainAppNavigationIntent(this)
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(myIntent)
            finish()
        }
    }

    private fun showLessonDetails() {
        val mainAppNavigation = intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION_PARAM)
        if (mainAppNavigation != null) {
            mainAppNavigation.setRedirection(MainAppNavigationScreen.LESSON_DETAILS)
            val myIntent = mainAppNavigation.createMainAppNavigationIntent(this)
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(myIntent)
            finish()
        }
    }

    private fun showSentences() {
        val mainAppNavigation = intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION_PARAM)
        if (mainAppNavigation != null) {
            mainAppNavigation.setRedirection(MainAppNavigationScreen.SENTENCES)
            val myIntent = mainAppNavigation.createMainAppNavigationIntent(this)
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(myIntent)
            finish()
        }
    }

    private fun showMyClass() {
        val mainAppNavigation = intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION_PARAM)
        if (mainAppNavigation != null) {
            mainAppNavigation.setRedirection(MainAppNavigationScreen.MY_CLASS)
            val myIntent = mainAppNavigation.createMainAppNavigationIntent(this)
            myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(myIntent)
            finish()
        }
    }

    companion object {
        /**
         * Used as the fragment tag for the settings dialog.
         */
        private const val TAG = "VideoActivity"
        private const val PLAYER_PARAM = "playerParameters"
        private const val MAIN_APP_NAVIGATION_PARAM = "mainAppNavigation"
        private const val UPGRADE_NAVIGATION_PARAM = "upgradeNavigation"
        private const val IS_FROM_DEEP_LINK_PARAM = "isFromDeepLink"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, playerParam: PlayerParam, upgradeScreenNavigation: UpgradeScreenNavigation? = null,
                         mainNavigation: MainAppNavigation? = null, isDeepLink: Boolean = false): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(PLAYER_PARAM, playerParam)
            intent.putExtra(UPGRADE_NAVIGATION_PARAM, upgradeScreenNavigation)
            intent.putExtra(MAIN_APP_NAVIGATION_PARAM, mainNavigation)
            intent.putExtra(IS_FROM_DEEP_LINK_PARAM, isDeepLink)
            return intent
        }
    }
}
