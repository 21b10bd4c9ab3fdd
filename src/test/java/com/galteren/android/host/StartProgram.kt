/*
 * Walks the app from its launcher through the video screen, each visible mode screen and two
 * launcher sub-screens, saving a screenshot of each under target/screens. Backend.start runs
 * before the class's test so the app talks to the local server. Screen takes each started intent
 * off the queue, so every wait sees the next start rather than an earlier one. Native graphics
 * mode and the fixed w411dp-h891dp qualifier give the screenshots real pixels at a stable size.
 */
package com.galteren.android.host

import android.app.Activity
import android.content.Intent
import android.view.View
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host app under Robolectric from its launcher, against the backend replacement.
 * It signs in, opens the video screen, each mode screen from its button and the quiz module's fragments, and saves
 * a PNG of each screen under target/screens. Surefire runs it only when asked: mvn test -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartProgram {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))
                .putExtra(LauncherActivity.EXTRA_JWT, Backend.jwt())).setup().get()
        // The capture waits until the launcher has started its next screen, so the launcher image
        // shows its state after sign-in has moved on.
        Backend.await { shadowOf(app).peekNextStartedActivity() != null }
        Backend.screenshot(launcher, "launcher")
        val video = Screen(launcher, VideoActivity::class.java).activity
        Backend.await(20_000) { video.findViewById<View>(R.id.btn_watch_mode)?.isShown == true }
        Backend.screenshot(video, "video")
        for ((button, name) in listOf(R.id.btn_watch_mode to "watch", R.id.btn_learn_mode to "learn",
                R.id.btn_speak_mode to "speak", R.id.btn_chat_bot_mode to "chat", R.id.btn_go_live_mode to "go_live")) {
            // Mode buttons the video screen hides for this user are skipped rather than clicked.
            if (!video.findViewById<View>(button).isShown) continue
            video.findViewById<View>(button).performClick()
            Backend.await { shadowOf(app).peekNextStartedActivity() != null }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(shadowOf(app).peekNextStartedActivity().component!!.className) as Class<Activity>
            val screen = Screen(video, type).activity
            Backend.idle(3000)
            Backend.screenshot(screen, name)
            println("reached $name: ${type.simpleName}")
            screen.finish()
            // Idling past a second after finish leaves the video screen time to settle before the
            // next click, which it would otherwise ignore.
            Backend.idle(1100)
        }
        for (screen in listOf(LauncherActivity.SCREEN_VOCAB_BUILDER, LauncherActivity.SCREEN_VIEW_WORDS)) {
            // Each sub-screen gets a fresh launcher, built from an explicit intent carrying
            // EXTRA_SCREEN instead of the launch intent and token.
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
                Intent(app, LauncherActivity::class.java).putExtra(LauncherActivity.EXTRA_SCREEN, screen)).setup().get()
            Backend.idle(3000)
            Backend.screenshot(launcher, screen)
        }
    }
}
