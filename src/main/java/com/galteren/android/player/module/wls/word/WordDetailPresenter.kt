/*
 * Drives the word detail screen. It keeps the view and the current WordDetail, runs use-case
 * lookups on the I/O scheduler, and delivers their results to the view on the post-execution
 * scheduler. setView must come before start and setWordAsFavorite. setWordDetail must come before
 * favoriteWord or flagAsStudiedWord, which do nothing without it. destroy cancels the
 * subscriptions kept in the composite, but the two write calls run on the computation scheduler
 * and are not kept there.
 */
package com.galteren.android.player.module.wls.word

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.word.WordDetailUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WordDetailPresenter @Inject constructor() : WordDetailContract.ActionListener {

  /**
   * Set only by setView. Reading it before that call throws UninitializedPropertyAccessException,
   * so start and setWordAsFavorite both depend on setView having run first.
   */
  private lateinit var view: WordDetailContract.View
  @Inject
  lateinit var wordDetailUseCase: WordDetailUseCase
  @Inject
  lateinit var featureKnobUseCase: FeatureKnobUseCase
  @Inject
  lateinit var postExecutionThread: PostExecutionThread
  @Inject
  lateinit var threadExecutorProvider: ThreadExecutorProvider

  /**
   * Holds the lookups whose results reach the view. clear in destroy cancels them and still leaves
   * the composite usable for later adds.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()
  private var wordDetail: WordDetail? = null

  override fun setView(view: WordDetailContract.View) {
    this.view = view
  }

  override fun start() {
    setWordDifficultyVisibility()
  }

  override fun pause() {

  }

  override fun resume() {

  }

  override fun destroy() {
    disposables.clear()
  }

  override fun setWordDetail(wordDetail: WordDetail) {
    this.wordDetail = wordDetail
  }

  override fun setWordAsFavorite(word: WordData) {
    // Both controls are hidden up front. A word that is not studiable, or one for which favoriting
    // is not allowed, therefore ends with neither the loading indicator nor the icon shown.
    view.showLoading(false)
    view.showFavoriteIcon(false)
    if (word.isStudiable) {
      disposables.add(wordDetailUseCase.isFavoritingAllowed()
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.scheduler)
          .subscribe({ favoriteAllowed ->
            if (favoriteAllowed) {
              // The icon is shown and loading hidden when the lookup ends, in the onComplete and
              // onError callbacks, not in onSuccess.
              view.showLoading(true)
              view.showFavoriteIcon(false)
              disposables.add(wordDetailUseCase.isWordFavorite(word.wordHeadId)
                  .subscribeOn(threadExecutorProvider.ioScheduler())
                  .observeOn(postExecutionThread.scheduler)
                  .subscribe(                      /* onSuccess */                      { isFavorite -> view.setAsFavorite(isFavorite) },
                      /* onError */                      {
                        it.printStackTrace()
                        view.showFavoriteIcon(true)
                        view.showLoading(false)
                      },
                      /* onComplete */                      {
                        view.showFavoriteIcon(true)
                        view.showLoading(false)
                      })
              )
            }
          }, { it.printStackTrace() })
      )
    }
  }

  override fun favoriteWord(word: WordData, favorite: Boolean) {
    // Nothing happens until setWordDetail has supplied a detail. Its activityId is passed to the
    // use case as the video id.
    wordDetail?.let {
      val videoId = it.activityId

      // The result is ignored, and this subscription is not added to disposables, so destroy does
      // not cancel it.
      wordDetailUseCase.favoriteWord(word,
          videoId,
          favorite)
          .subscribeOn(threadExecutorProvider.computationScheduler())
          .observeOn(threadExecutorProvider.computationScheduler())
          .subscribe({}, { it.printStackTrace() })
    }
  }

  override fun flagAsStudiedWord(word: WordData) {
    val videoId = wordDetail?.activityId
    val activityTypeId = wordDetail?.activityTypeId

    // Both ids come from the stored detail. If either is null, or any of the four word ids below
    // is zero, the word is not flagged and no call is made.
    if (videoId != null && activityTypeId != null) {
      if (word.wordHeadId != 0L
          && word.wordRootId != 0L
          && word.wordInstanceId != 0L
          && word.wordRootDefinitionId != 0L) {

        wordDetailUseCase.flagAsStudied(word,
            videoId,
            activityTypeId)
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(threadExecutorProvider.computationScheduler())
            .subscribe({}, { it.printStackTrace() })
      }
    }
  }

  /**
   * Called from start. The use case's answer switches the difficulty display on or off, and an
   * error leaves the display as it was.
   */
  private fun setWordDifficultyVisibility() {
    disposables.add(featureKnobUseCase.isWordDifficultyVisible()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.scheduler)
        .subscribe({ visible -> view.showWordDifficulty(visible) },
            { throwable -> throwable.printStackTrace() })
    )
  }
}
