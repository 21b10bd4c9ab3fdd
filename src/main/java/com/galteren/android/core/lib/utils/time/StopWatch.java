/*
 * Measures running time across pauses on the monotonic clock: start is ignored while running,
 * pause folds the running span into the total, stop clears all, and getElapsedSec truncates to
 * whole seconds, e.g. 1500 ms banked plus 700 ms running gives 2.
 */
package com.galteren.android.core.lib.utils.time;

import android.os.SystemClock;

public class StopWatch {
    private long startedAt = -1L;
    private long elapsedMillis = 0L;

    public void start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        if (startedAt >= 0) {
            elapsedMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }

    public void stop() {
        startedAt = -1L;
        elapsedMillis = 0L;
    }

    public long getElapsedSec() {
        long running = startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0L;
        return (elapsedMillis + running) / 1000L;
    }
}
