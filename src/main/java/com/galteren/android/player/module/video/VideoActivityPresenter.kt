/*
 * Presenter for the video player screen. On start it loads the dialog data together with the
 * student flag, syncs the XP reference, decides whether player settings are shown, and flushes
 * queued progress events. Once the dialog data arrives, it sends the player parameters to the view
 * and caches the video at the chosen quality along with account sentence data for the dialog's
 * lines. Work runs on the io or computation scheduler, and results that touch the view are
 * observed on the post-execution thread. setView and setPlayerParam must be called before start or
 * onSchedulerShowRequest, because both lateinit fields are read there.
 */
package com.galteren.android.player.module.video

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.video.VideoQualityUseCase

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class VideoActivityPresenter @Inject constructor(
        private val dialogPaywallUseCase: DialogPaywallUseCase,
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val assetCachingUseCase: AssetCachingUseCase,
        private val xpReferenceUseCase: XPReferenceUseCase,
        private val featureKnobUseCase: FeatureKnobUseCase,
        private val threadExecutorProvider: ThreadExecutorProvider,
        private val postExecutionThread: PostExecutionThread,
        private val affiliatedClassUseCase: AffiliatedClassUseCase,
        private val accountSentenceUseCase: AccountSentenceUseCase,
        private val videoQualityUseCase: VideoQualityUseCase,
        private val goLiveUseCase: GoLiveUseCase)
    : VideoActivityContract.ActionListener {

    /**
     * Set by setView; any callback that reaches the view before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: VideoActivityContract.View
    /**
     * Holds the dialog, unit and course ids that loadDialogData and onSchedulerShowRequest read;
     * getPlayerParam writes the title into this same object rather than a copy.
     */
    private lateinit var playerParam: PlayerParam
    /**
     * Null until loadDialogData succeeds; readers treat null as no title, no featured-words flags,
     * and no video or lines to cache.
     */
    private var dialog: DialogData? = null
    /**
     * Stays false until the zipped load emits, so isStudent reports false before then.
     */
    private var student: Boolean = false

    /**
     * Injected as a field rather than through the constructor, so it can only be used after
     * injection has run; start reads it.
     */
    @Inject lateinit var progressEventUseCase: ProgressEventUseCase

    /**
     * Composite disposable used to store all the disposables.
     * This will be used to dispose all the disposables when the presenter is destroyed
     */
    private val compositeDisposable = CompositeDisposable()


    /*******************************************************************
     * Public methods
     *******************************************************************/
    override fun setView(view: VideoActivityContract.View) {
        this.view = view
    }

    /**
     * loadDialogData reads playerParam at once, so setPlayerParam must already have been called;
     * the four tasks run independently and can finish in any order.
     */
    override fun start() {
        loadDialogData()
        syncXPReference()
        setPlayerSettingVisibility()

        // fromCallable runs flushEvents on the io scheduler; there is no observeOn because
        // completion only prints.
        compositeDisposable.add(
                Completable.fromCallable { progressEventUseCase.flushEvents() }
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe({
                            println("Flush Done VideoActivityPresenter!")
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    override fun pause() {}

    override fun destroy() {
        // Cancels pending work so callbacks stop reaching the view; a disposed CompositeDisposable
        // also disposes anything added later, so a start after destroy would cancel its own work.
        compositeDisposable.dispose()
    }

    override fun resume() {
        // Runs on every resume, including the first one after start.
        updatePaywallData()
        syncAffiliatedClasses()
    }

    override fun setPlayerParam(playerParam: PlayerParam) {
        this.playerParam = playerParam
    }

    override fun getPlayerParam(): PlayerParam {
        // Before the dialog loads, the title becomes an empty string, so callers always get a
        // non-null title.
        val title = dialog?.title ?: ""
        playerParam.title = title
        return playerParam
    }

    override fun onSchedulerShowRequest() {
        compositeDisposable.add(
                goLiveUseCase.getGoLiveData(playerParam.dialogId, playerParam.unitId, playerParam.courseId)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // The scheduler is shown only when the user pays and the lesson is
                            // neither COMPLETED nor REPORT_PENDING; for example, a paying user
                            // with a COMPLETED lesson gets false.
                            val isTriggeredViewByStatus: Boolean = it.status == LessonStatus.COMPLETED || it.status == LessonStatus.REPORT_PENDING
                            val isPayingUser: Boolean = it.isPayingUser
                            view.showScheduler(isPayingUser && !isTriggeredViewByStatus)
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    override fun isStudent(): Boolean {
        return student
    }

    override fun isFeatureWordsOnlyDialog(): Boolean {
        // Either flag being true is enough; a null dialog or null flag counts as false because of
        // the == true comparison.
        return dialog?.featuredWordsOnly == true || dialog?.featuredWordsLocked == true
    }


    /*******************************************************************
     * Helper methods
     *******************************************************************/
    private fun loadDialogData() {
        // zip pairs the first emission from each source; if either source errors, the pair errors,
        // and if either completes without emitting, nothing is delivered.
        val combinedObservable = Observables.zip(
                dialogDataProviderUseCase.getDialogData(playerParam.dialogId, playerParam.unitId, playerParam.courseId, false),
                affiliatedClassUseCase.isStudent()
        ) { dialogData, isStudent -> Pair(dialogData, isStudent) }
        compositeDisposable.add(
                combinedObservable
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // dialog must be assigned before getPlayerParam and cacheVideo run,
                            // because both read it.
                            dialog = it.first
                            student = it.second

                            // set player params
                            view.setPlayerParamToFragment(getPlayerParam())

                            cacheVideo()
                            cacheAccountSentenceGroups()
                        }, {
                            it.printStackTrace()
                            // A missing network gets its own message; any other failure shows the
                            // generic error.
                            if (it is NoNetworkException) {
                                view.showInternetConnectionError() } else {
                                view.showGenericError() }
                        })
        )
    }

    private fun cacheAccountSentenceGroups() {
        // Collects each line's lineId; if dialog or lines is null, no request is made, but an
        // empty list is still passed on.
        dialog?.lines?.map { it.lineId }?.let {
            // The emitted value is not used here; only the call itself matters.
            accountSentenceUseCase.getAccountSentenceLineIds(it)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe()
        }
    }

    private fun setPlayerSettingVisibility() {
        compositeDisposable.add(
                featureKnobUseCase.isMobilePlayerSettingsEnabled()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // Passes the knob value straight to the view, so false hides the
                            // settings.
                            view.showSettings(it)
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Function will cache video depending upon current video size
     */
    private fun cacheVideo() {
        compositeDisposable
                .add(
                        videoQualityUseCase.getVideoQuality()
                                .flatMapCompletable { videoSize ->
                                    val url: String? = when (videoSize) {
                                        // Each VideoSize picks its matching URL; for example,
                                        // MEDIUM_VIDEO uses mediumVideoUrl. A null dialog or URL
                                        // falls through to Completable.complete, so nothing is
                                        // cached and no error is raised.
                                        VideoSize.LARGE_VIDEO -> dialog?.largeVideoUrl
                                        VideoSize.MEDIUM_VIDEO -> dialog?.mediumVideoUrl
                                        VideoSize.SMALL_VIDEO -> dialog?.smallVideoUrl
                                        VideoSize.HD_VIDEO -> dialog?.hdVideoUrl
                                    }
                                    url?.let {
                                        assetCachingUseCase.cache(it)
                                    } ?: Completable.complete()
                                }
                                .subscribeOn(threadExecutorProvider.ioScheduler()) //for io thread
                                .observeOn(postExecutionThread.scheduler)
                                .subscribe({}, {
                                    // Caching errors are only printed, so the view is never told
                                    // about them.
                                    it.printStackTrace()
                                })
                )
    }


    /**
     * Function to get XP reference
     */
    private fun syncXPReference() {
        compositeDisposable.add(
                xpReferenceUseCase.getXPReference()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({}, {
                            // The fetched reference is not used here, and failures are only
                            // printed.
                            it.printStackTrace()
                        })
        )
    }

    /**
     * Function for paywall
     */
    private fun updatePaywallData() {
        // There is no observeOn because nothing in this chain touches the view.
        dialogPaywallUseCase.updatePaywallData()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe()
    }

    private fun syncAffiliatedClasses() {
        // Runs on the computation scheduler, unlike the other calls, which use io.
        affiliatedClassUseCase.syncAccountAffiliatedClasses()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe()
    }
}
