/*
 * Loads one video's detail through VideoDetailUseCase, pushes it to the view, then checks whether
 * the account-restored dialog should appear. setView and setPlayerParam must be called before
 * start, since both are lateinit and read during the load. Favorite taps flip a local flag
 * optimistically, send the new state and roll it back on failure. Loads run on the IO scheduler
 * and report on the post-execution scheduler. destroy clears the tracked loads and starts the
 * flush and lesson-eligibility sync on the computation scheduler.
 */
package com.galteren.android.player.module.video.detail

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.utils.ExternalUrlUtil
import com.galteren.android.player.module.domain.video.VideoDetailUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.data.VideoDetail
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class VideoDetailPresenter @Inject constructor(
    var videoDetailUseCase: VideoDetailUseCase,
    var threadExecutorProvider: ThreadExecutorProvider,
    var postExecutionThread: PostExecutionThread
) : VideoDetailContract.ActionListener {

    private lateinit var view: VideoDetailContract.View
    private lateinit var playerParam: PlayerParam
    /**
     * Mirrors the favorite state shown in the icon; it stays false until a detail load replaces
     * it, so a tap before loading toggles from false to true.
     */
    private var isFavorite = false
    /**
     * Holds only the detail and restored-dialog subscriptions; the favorite, flush and sync
     * subscriptions are never added, so clearing it does not cancel them.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setView(view: VideoDetailContract.View) {
        this.view = view
    }

    override fun start() {
        loadVideoDetail()
    }

    override fun destroy() {
        // Clearing stops the tracked load callbacks from reaching the view; the flush and sync
        // started next are untracked, so this clear does not affect them.
        compositeDisposable.clear()
        flushEvents()
        syncLessonEligibility()
    }

    override fun setPlayerParam(playerParam: PlayerParam) {
        this.playerParam = playerParam
    }

    override fun onFavoriteClick() {
        // Optimistic toggle: the icon changes before the request runs. If the request fails and
        // no later tap has changed the state, the icon is flipped back.
        isFavorite = !isFavorite
        view.setFaveBackground(isFavorite)
        val requested = isFavorite

        videoDetailUseCase.favoriteDialog(playerParam.dialogId, isFavorite)
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ }, { e ->
                e.printStackTrace()
                // Example: the state is false and a tap sets it to true, so requested is true. If
                // that request fails with no further tap, the state is reverted to false. If a
                // second tap already set it to false, nothing is reverted, because the later tap's
                // state wins.
                if (isFavorite == requested) {
                    isFavorite = !requested
                    view.setFaveBackground(isFavorite)
                }
            })
    }

    override fun buildFacebookPostUrl(): String {
        return ExternalUrlUtil.buildFacebookPostForVideo(playerParam.dialogId)
    }

    override fun buildTwitterPostUrl(): String {
        return ExternalUrlUtil.buildTwitterPostForVideo(playerParam.dialogId)
    }

    override fun getInstagramUrl(): String {
       return ExternalUrlUtil.getInstagramUrl()
    }

    override fun seenAccountRecentlyRestoredFromHoldDialog() {
        videoDetailUseCase.seenAccountRecentlyRestoredFromHoldDialog()
    }

    private fun loadVideoDetail() {
        compositeDisposable.add(
            videoDetailUseCase.getVideoDetail(playerParam.dialogId, playerParam.unitId, playerParam.courseId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ videoDetail: VideoDetail ->
                isFavorite = videoDetail.isFavorite
                // isFavorite is taken from the loaded detail just above, so the next tap toggles
                // from the server's value.
                view.setVideoDetail(videoDetail)
                // The restored-account check runs only after a successful detail load, so a load
                // error skips the dialog entirely.
                showAccountRecentlyRestoredFromHold()
            }, { e ->
                e.printStackTrace()
            }))
    }

    private fun showAccountRecentlyRestoredFromHold() {
        compositeDisposable.add(videoDetailUseCase.showAccountRecentlyRestoredFromHoldDialog()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ isRecentlyRestored ->
                if (isRecentlyRestored) {
                    view.showAccountRecentlyRestoredDialog()
                }
            }, { e ->
                e.printStackTrace()
            })
        )
    }

    private fun flushEvents() {
        // The work runs and is observed on the computation scheduler because nothing touches the
        // view; errors are only logged.
        videoDetailUseCase.flush().subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(threadExecutorProvider.computationScheduler())
            .subscribe({ }, { e -> e.printStackTrace() })
    }

    private fun syncLessonEligibility() {
        videoDetailUseCase.syncLessonEligibility().subscribeOn(
            threadExecutorProvider.computationScheduler()
        ).observeOn(
            threadExecutorProvider.computationScheduler()
        ).subscribe({ }, { e -> e.printStackTrace() })
    }

    override fun pause() {
        // no op
    }

    override fun resume() {
        // no op
    }

}
