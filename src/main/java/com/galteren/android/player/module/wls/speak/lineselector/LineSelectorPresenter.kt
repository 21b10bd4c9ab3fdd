/*
 * Shows a dialog's speakable lines on an all-lines page and a selected-lines page, tracks the
 * user's selection in memory, and saves it when speaking starts. setView and setParam must run
 * before start, because start reads param and every callback writes to view. start loads the title
 * and the lines on the IO scheduler and delivers them on the post-execution scheduler. Each
 * selection callback then changes selectedLines and refreshes the call-to-action state and the
 * segment counts. onStartSpeakClick writes the changes made since the stored selection, then
 * switches the view to speak mode.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LineSelectorPresenter @Inject constructor(
  private val dialogSpeakLineProvider: DialogSpeakLineProviderUseCase,
  private val dialogDataProviderUseCase: DialogDataProviderUseCase,
  private val lineSelectorUseCase: LineSelectorUseCase,
  private val threadExecutorProvider: ThreadExecutorProvider,
  private val postExecutionThread: PostExecutionThread
) : LineSelectorContract.ActionListener {

  companion object {
    /**
     * Page ids, used both as the pageId passed to onSelectLine and as the tab index passed to
     * setSelectedTab.
     */
    private const val ID_ALL_LINES = 0
    private const val ID_SELECTED_LINES = 1
  }

  private lateinit var param: PlayerParam
  private lateinit var view: LineSelectorContract.View
  /**
   * Holds every subscription so that destroy can cancel any load or save that is still running.
   */
  private val disposables = CompositeDisposable()
  private var allLines = mutableListOf<SpeakLineData>()
  private var selectedLines = mutableListOf<SpeakLineData>()
  /**
   * Lines that were both selected and locked at load time; unchecking "select all" keeps them
   * selected.
   */
  private var lockedLines = emptyList<SpeakLineData>()
  private var initialSelectedLines = mutableListOf<SpeakLineData>()

  override fun setView(view: LineSelectorContract.View) {
    this.view = view
  }

  override fun setParam(param: PlayerParam) {
    this.param = param
    // Must run before loadLines calls getSpeakLines, so the provider knows which dialog to read.
    dialogSpeakLineProvider.setParameters(param.dialogId, param.unitId, param.courseId)
  }

  override fun start() {
    loadTitle()
    loadLines()
  }

  override fun resume() {}

  override fun pause() {}

  override fun destroy() {
    disposables.clear()
  }

  override fun onStartSpeakClick() {

    // With nothing selected, nothing is saved and speak mode does not start.
    if (selectedLines.isEmpty()) {
      return
    }

    val dialogId = param.dialogId
    val unitId = param.unitId
    val courseId = param.courseId

    view.showLoading()

    disposables.add(
        lineSelectorUseCase.getPreviouslySelectedLines(dialogId, unitId, courseId)
            .flatMapCompletable { previousSelectedLineIds ->
              val newSelectedLineIds = allLines.filter { it.isSelected }.map { it.lineData.lineId }
              // Stored ids that are no longer checked, read from the isSelected flags on allLines.
              // For example, stored [1,2,3] and now checked [2,4] gives deselect [1,3], then
              // select [2,4].
              val selectedLineIdsToBeDeselected = previousSelectedLineIds.filter { !newSelectedLineIds.contains(it) }
              // andThen starts the select call only after the deselect call has completed.
              lineSelectorUseCase.deselectLines(dialogId, unitId, courseId, selectedLineIdsToBeDeselected)
                  .andThen(lineSelectorUseCase.selectLines(dialogId, unitId, courseId, newSelectedLineIds))
            }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .doFinally { view.hideLoading() }
            .subscribe({
              // Reached only on success, while hideLoading runs on success and on error.
              view.startSpeakMode()
            }, {
              // A failed save only logs the error, so the view stays on the selector.
              it.printStackTrace()
            })
    )
  }

  override fun onSelectLine(
    pageId: Int,
    speakLine: SpeakLineData,
    isChecked: Boolean
  ) {
    // On the selected-lines page only unchecking has an effect, and checking there changes
    // nothing. Both branches update only selectedLines and leave the isSelected flags unchanged.
    when (pageId) {
      ID_ALL_LINES -> {
        if (isChecked) addAsSelectedLine(speakLine) else removeAsSelectedLine(speakLine.lineData.lineId)
      }
      else -> {
        if (!isChecked) removeAsSelectedLine(speakLine.lineData.lineId)
      }
    }

    setCtaState()
    view.setSegmentValues(allLines.size, selectedLines.size)

    // Compares counts only: the all-lines page gets its empty placeholder whenever some line is
    // unselected.
    val showEmptyAllTabView = allLines.size != selectedLines.size
    val isAllListLoaded = allLines.size == selectedLines.size
    view.markAsSelectedAllLines(isAllListLoaded)

    view.setLines(allLines, selectedLines, lockedLines.isNotEmpty(), showEmptyAllTabView)
  }

  override fun onAllLineSelected(isChecked: Boolean) {
    if (isChecked) {
      allLines.forEach { it.isSelected = true }
      // Copies the list, so later removals from selectedLines leave allLines unchanged.
      selectedLines = allLines.toMutableList()
    } else {
      // Locked lines keep isSelected true.
      allLines.filter { !it.isLocked }.forEach { it.isSelected = false }
      selectedLines = lockedLines.toMutableList()
    }
    setCtaState()
    view.setSegmentValues(allLines.size, selectedLines.size)

    val showEmptyAllTabView = allLines.size != selectedLines.size
    val isAllListLoaded = allLines.size == selectedLines.size
    view.setLines(allLines, selectedLines, lockedLines.isNotEmpty(), showEmptyAllTabView)
    view.markAsSelectedAllLines(isAllListLoaded)
  }

  private fun addAsSelectedLine(line: SpeakLineData) {
    selectedLines.add(line)
  }

  private fun removeAsSelectedLine(lineId: Long) {
    val selectedLineIndex = selectedLines.indexOfFirst { it.lineData.lineId == lineId }
    // Unknown ids are ignored, and only the first match is removed.
    if (selectedLineIndex == -1) return
    selectedLines.removeAt(selectedLineIndex)
  }

  private fun loadLines() {
    disposables.add(
        dialogSpeakLineProvider.getSpeakLines()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ speakLines ->
              allLines = speakLines.toMutableList()

              selectedLines = allLines.filter { it.isSelected }.toMutableList()
              lockedLines = selectedLines.filter { it.isLocked }

              // Points to the same list object as selectedLines until selectedLines is reassigned.
              initialSelectedLines = selectedLines

              setCtaState()
              view.setSegmentValues(allLines.size, selectedLines.size)

              val showEmptyAllTabView = allLines.size != selectedLines.size

              view.setAdapterInitialSetup(allLines, selectedLines, lockedLines.isNotEmpty(), showEmptyAllTabView)
              // Opens the selected-lines tab when the loaded data already has selected lines.
              view.setSelectedTab(if (selectedLines.isNotEmpty()) ID_SELECTED_LINES else ID_ALL_LINES)
            }, {
              it.printStackTrace()
            })
    )
  }

  private fun setCtaState() {
    val state = if (selectedLines.isEmpty()) {
      LineSelectorContract.State.NO_SELECTED
    } else {
      // ALL_SPOKEN only when every selected line has progress. For example, 3 of 3 gives
      // ALL_SPOKEN, and 2 of 3 gives WITH_SELECTED.
      val spokenLines = selectedLines.count { it.hasProgress }
      if (spokenLines == selectedLines.size) {
        LineSelectorContract.State.ALL_SPOKEN
      } else {
        LineSelectorContract.State.WITH_SELECTED
      }
    }
    view.setCtaState(state, selectedLines.size)
  }

  private fun loadTitle() {
    val dialogId = param.dialogId
    val unitId = param.unitId
    val courseId = param.courseId
    disposables.add(
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ dialogData ->
              view.setTitle(dialogData.title)
            }, {
              it.printStackTrace()
            })
    )
  }

}
