/*
 * Checks that the manifest's launch intent names LauncherActivity, and that launching it with a
 * server token shows the signed-in status and then the video screen with the data set's dialog
 * title. Backend.start runs once for the class, before Robolectric builds the app.
 */
package com.galteren.android.host

import android.content.Intent
import android.widget.TextView
import com.galteren.android.player.module.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun launcherFromTheManifestSignsInAndOpensTheVideoScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LauncherActivity::class.java.name, launch.component!!.className)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java,
            Intent(launch).putExtra(LauncherActivity.EXTRA_JWT, Backend.jwt())).setup().get()
        val status = launcher.findViewById<TextView>(R.id.host_status)
        // Waiting on the signed-in status string ties the launcher screenshot to the state after
        // sign-in.
        Backend.await { status.text == app.getString(R.string.host_signed_in) }
        Backend.screenshot(launcher, "launcher")
        val video = Screen(launcher, VideoActivity::class.java).activity
        // A lambda re-reads the view on every poll because the title view may not exist yet; the
        // ?. calls yield null until it does.
        val title = { video.findViewById<TextView>(com.galteren.android.player.module.R.id.tv_video_title)?.text?.toString() }
        Backend.await { title() == "Coffee to Go" }
        Backend.screenshot(video, "video")
    }
}
