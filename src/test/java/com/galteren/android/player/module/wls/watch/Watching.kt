/*
 * Test helpers that put watch mode under the test's control. Watching opens a dialog's video
 * screen, taps Watch, and finds the WLS activity, watch fragment and player fragment. It then
 * releases the view's real player and installs one StillPlayer in both the view and the fragment,
 * then waits for the video to load and signals readiness. Only after construction may a test call
 * play, which seeks the silent player and pushes each time tick to the fragment. toNextScreen and
 * serverProgress then follow the app to the next screen and to the server.
 */
package com.galteren.android.player.module.wls.watch

import android.content.Context
import android.os.Looper
import android.view.View
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.video.adapter.ExoPlayerAdapter
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.watch.player.WatchModePlayerFragment
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.SilenceMediaSource
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/**
 * Stands in for the player view's ExoPlayer adapter: under Robolectric the real player runs its media to the end at
 * once, so here a paused player holds 12 s of silence and its position is what the test seeks to.
 */
class StillPlayer(context: Context) : ExoPlayerAdapter() {
    /**
     * SilenceMediaSource takes microseconds, so 12_000_000 is 12 s, the same span as END in
     * milliseconds. prepare() lets the duration become known, which Watching waits for.
     */
    private val player = ExoPlayer.Builder(context).build().apply { setMediaSource(SilenceMediaSource(12_000_000)); prepare() }
    var url: String? = null
    override fun setMediaSource(url: String) = setMediaSource(url, false)
    /**
     * Only records the URL and marks the adapter loaded; no media is read from it.
     */
    override fun setMediaSource(url: String, isFromLocalStorage: Boolean) { this.url = url; hasBeenLoaded = true }
    /**
     * Seeks but never starts playback, so the position moves only when the test seeks.
     */
    override fun play(timeInMillis: Long) { player.seekTo(timeInMillis); isPlaying = true }
    override fun pause() { isPlaying = false }
    override fun stop() { isPlaying = false }
    override fun destroy() = player.release()
    /**
     * Always returns the one prepared player, so Watching and play seek the same instance.
     */
    override fun buildPlayer() = player
}

/** Watch mode of [dialogId] opened by the video screen's Watch button; the test sets the playback time. */
class Watching(dialogId: Long, val jwt: String) {
    val video = Backend.openVideo(dialogId, jwt)
    val wls: Screen<WlsActivity>
    val fragment: WatchModeFragment
    val player: WatchModePlayerFragment
    private val still: StillPlayer

    init {
        val watch = { video.findViewById<View>(R.id.btn_watch_mode) }
        Backend.await { watch()?.visibility == View.VISIBLE }
        watch().performClick()
        wls = Screen(video, WlsActivity::class.java)
        fragment = wls.activity.supportFragmentManager.fragments.filterIsInstance<WatchModeFragment>().single()
        player = fragment.childFragmentManager.fragments.filterIsInstance<WatchModePlayerFragment>().single()
        val view = player.requireView().findViewById<BasicExoPlayerView>(R.id.rx_wm_player_view)
        // The real player is released so it no longer plays, but kept to check whether it had
        // received the media item.
        val real = view.player!!.also { it.release() }
        // The same adapter goes into the view and the fragment so both see one player state.
        still = StillPlayer(wls.activity).also { view.setPlayerAdapter(it); player.setAdapter(it); it.hasBeenLoaded = true }
        // the presenter loads the dialog's video into the view (the real adapter may have had it first)
        Backend.await { (still.url != null || real.currentMediaItem != null) && still.buildPlayer().duration > 0 }
        // None of the overrides reports readiness, so onReady is called by hand; the !! throws if
        // no listener was attached to the adapter.
        still.listener!!.onReady()
    }

    /** Plays [from]..[to] ms as the player view's 200 ms ticker reports it, calling [each] after every tick. */
    fun play(from: Long = 0, to: Long = END, each: () -> Unit = {}) {
        // The range is inclusive: the defaults give 0, 200, … 12000, which is 61 ticks.
        for (t in from..to step 200) {
            still.buildPlayer().seekTo(t)
            // END is passed as the total length on every tick.
            player.onPlayerChangeTime(t, END)
            // Gives the UI and background work 40 ms per tick before each runs.
            Backend.idle(40)
            each()
        }
    }

    /** Runs the main looper past watch mode's 300 ms transition to the next screen. */
    fun toNextScreen() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /** Watch mode's progress of this dialog as the server keeps it. */
    fun serverProgress(dialogId: Long): JsonObject {
        // The server host comes from the galteren.localServer system property, and the request
        // carries the account's token.
        val c = URL("http://${System.getProperty("galteren.localServer")}/reportcard/rest/report/dialog/$dialogId/progress").openConnection()
        c.setRequestProperty("Authorization", "JWT $jwt")
        // first throws NoSuchElementException when no activity has type 9, which the caller's
        // runCatching absorbs while it waits.
        return JsonParser.parseString(c.getInputStream().reader().readText()).asJsonObject["activities"].asJsonArray
            .map { it.asJsonObject }.first { it["activityTypeID"].asLong == 9L }
    }

    companion object {
        /**
         * In milliseconds, equal to the 12 s of silence that StillPlayer holds.
         */
        const val END = 12_000L
    }
}
