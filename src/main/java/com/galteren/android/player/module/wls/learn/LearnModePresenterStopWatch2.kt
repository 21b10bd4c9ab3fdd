package com.galteren.android.player.module.wls.learn

import com.galteren.android.core.lib.utils.time.StopWatch

// Lazy initializer for the presenter's stop watch
internal object LearnModePresenterStopWatch2 : () -> StopWatch {
    /**
     * Each call builds a new StopWatch, so callers never share an instance.
     */
    override fun invoke(): StopWatch = StopWatch()
}
