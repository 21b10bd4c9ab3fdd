/*
 * Shows the detail panel for one video and forwards user actions to an injected presenter. The
 * fragment is built through newInstance, which stores a PlayerParam in its arguments. On view
 * creation it injects itself and wires the click listeners. It then hands itself and that
 * PlayerParam to the presenter before calling start, and the presenter later calls back
 * setVideoDetail and, when needed, showAccountRecentlyRestoredDialog. Share choices from
 * ShareVideoDialog arrive through its EventListener callbacks and open URLs the presenter builds.
 */
package com.galteren.android.player.module.video.detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoDetailFragmentBinding
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.data.VideoDetail
import com.galteren.android.player.module.video.share.ShareVideoDialog
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class VideoDetailFragment : BaseFragment(R.layout.video_detail_fragment), VideoDetailContract.View, ShareVideoDialog.EventListener {

    @Inject
    lateinit var presenter: VideoDetailContract.ActionListener

    private val binding: VideoDetailFragmentBinding by FragmentViewBindingDelegate(VideoDetailFragmentBinding::class.java, this)

    /**
     * Created on first use, which needs the fragment attached to a context; setup triggers it
     * during onViewCreated by assigning the listener.
     */
    private val shareVideoDialog by lazy { ShareVideoDialog(context!!) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before the presenter calls below; setView and setPlayerParam must
        // come before start, because the presenter reads both lateinit values when it loads.
        Injector.inject(this)
        setup()
        presenter.setView(this)
        // Throws if the fragment was not created via newInstance, because the PLAYER_PARAM
        // argument is then absent.
        presenter.setPlayerParam(arguments?.getParcelable<PlayerParam>(PLAYER_PARAM)!!)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Presenter teardown is tied to the hosting activity finishing rather than to onPause. That is
     * when its load subscriptions are cleared and its flush and lesson-eligibility sync are
     * started.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun setVideoDetail(videoDetail: VideoDetail) {
        val allowFavoriting = videoDetail.allowFavoriting
        val displayDifficultyAndTopic = videoDetail.displayDifficultyAndTopic
        val allowSocialMediaSharing = videoDetail.allowSocialMediaSharing
        val showLessonPlan = videoDetail.showLessonPlan
        val dialogId = videoDetail.dialogId
        // Read once per detail update and captured by the lesson plan click listener below; "en"
        // is passed as the default language.
        val nativeLanguage = LocaleUtil.getPersistedLanguage(activity!!, "en")
        binding.tvVideoTitle.text = videoDetail.title
        binding.ivVideo.loadUrl(videoDetail.demoPictureUrl)
        setFaveBackground(videoDetail.isFavorite)
        binding.ibPlay.visibility = View.VISIBLE
        // INVISIBLE keeps the like button's space in the layout, whereas the lesson plan and share
        // icons use GONE and collapse their space.
        binding.ibLike.visibility = if (allowFavoriting) View.VISIBLE else View.INVISIBLE
        binding.ivLessonPlan.visibility = if (showLessonPlan) View.VISIBLE else View.GONE
        binding.ivLessonPlan.setOnClickListener { goToVideoLessonPlan(dialogId, nativeLanguage) }

        if (allowSocialMediaSharing) {
            binding.ivShare.visibility = View.VISIBLE
        } else {
            binding.ivShare.visibility = View.GONE
        }

        // One flag governs the level views, goals and both dividers together; both level views
        // receive the same difficulty value.
        if (displayDifficultyAndTopic) {
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevelLabel.visibility = View.VISIBLE
            binding.tvVideoGoals.visibility = View.VISIBLE
            binding.tvLevel.level = videoDetail.difficulty
            binding.tvLevelLabel.level = videoDetail.difficulty
            binding.tvVideoGoals.text = videoDetail.goal
            binding.tvVideoTopics.text = videoDetail.topics
            binding.divider.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
        } else {
            binding.tvLevel.visibility = View.GONE
            binding.tvLevelLabel.visibility = View.GONE
            binding.tvVideoGoals.visibility = View.GONE
            binding.tvVideoTopics.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        }
    }

    private fun setup() {
        shareVideoDialog.listener = this
        binding.ibPlay.setOnClickListener {
            // Play only reacts when the host is a VideoActivity; in any other host the tap does
            // nothing.
            if (activity is VideoActivity) {
                (activity as VideoActivity).onPlayClick()
            }
        }

        binding.ibLike.setOnClickListener { presenter.onFavoriteClick() }
        binding.ivShare.setOnClickListener { shareVideoDialog.show() }
    }

    /**
     * Called from setVideoDetail with the loaded state, and directly by the presenter for
     * optimistic toggles and their rollbacks.
     */
    override fun setFaveBackground(favorite: Boolean) {
        binding.ibLike.setImageResource(if (favorite) R.drawable.ic_favorite_activated_dark else R.drawable.ic_favorite_default_dark)
    }

    /**
     * Each share callback asks the presenter for a URL and opens it with ACTION_VIEW, leaving the
     * choice of handling app to the system.
     */
    override fun onClickPostToFacebook() {
        val url = presenter.buildFacebookPostUrl()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onClickPostToTwitter() {
        val url = presenter.buildTwitterPostUrl()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onClickFollowInstagram() {
        val url = presenter.getInstagramUrl()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showAccountRecentlyRestoredDialog() {
        val alertDialog = AlertDialog.Builder(activity)
            .setMessage(getString(R.string.label_account_restored))
            .setCancelable(true)
            .setOnCancelListener { dialog: DialogInterface -> dialog.dismiss() }
            .setNegativeButton(R.string.ok) { dialog: DialogInterface?, which: Int ->
                dialog?.dismiss()
            }
            .create()

        alertDialog?.let {
            // Dialog buttons are only available once the dialog is shown, so the negative button's
            // color is set in the show listener rather than right after create.
            it.setOnShowListener {
                val negativeBtn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                negativeBtn.setTextColor(resources.getColor(R.color.md_black_1000))
            }
            it.show()
            // Marks the dialog as seen as soon as it is displayed, whichever way the user later
            // closes it.
            presenter.seenAccountRecentlyRestoredFromHoldDialog()
        }
    }

    private fun goToVideoLessonPlan(dialogId: Long, nativeLanguage: String?) {
        // A null language from the persisted lookup falls back to "en" here as well.
        val intent = VideoLessonPlanActivity.createIntent(context, dialogId, nativeLanguage ?: "en")
        startActivityForResult(intent, Constants.REQUEST_CODE)
    }

    companion object {
        private const val PLAYER_PARAM = "playerParameters"

        /**
         * Use this factory to build the fragment, since onViewCreated requires the PlayerParam
         * argument it stores.
         */
        fun newInstance(playerParam: PlayerParam): VideoDetailFragment {
            val fragment = VideoDetailFragment()
            val args = Bundle()
            args.putParcelable(PLAYER_PARAM, playerParam)
            fragment.arguments = args
            return fragment
        }
    }
}
