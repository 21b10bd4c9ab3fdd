/*
 * Test harness that starts a local BackendServer over the data under stubs/server/data, points the
 * app at it through the galteren.localServer system property, and drives the Robolectric main
 * looper while app threads call that server. start must run before Robolectric builds the
 * application, so the property is already set when the app reads it; every other helper relies on
 * that order. await and idle poll in 20 ms steps, idling the main looper each time so posted
 * callbacks run while background threads block on the server. openVideo and Screen chain the
 * launcher into the activity it starts, and screenshot renders a window to a PNG file.
 */
package com.galteren.android.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.stubs.server.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The backend replacement of stubs/server, started once for the test JVM; the host's setting
 * galteren.localServer points the app at it. Call [start] from a @BeforeClass: the app reads the setting when
 * Robolectric creates it for each test.
 */
object Backend {
    private val server = BackendServer(File("stubs/server/data"))
    /**
     * Lazy, so the server is started by the first start call only, and every later call reuses the
     * address that BackendServer.start returned.
     */
    private val address: String by lazy { server.start() }

    fun start() {
        System.setProperty("galteren.localServer", address)
    }

    /**
     * The !! turns a null reply from partnerJwt into a NullPointerException at the call site
     * instead of passing a null token on.
     */
    fun jwt(email: String = "yuki@example.com", password: String = "learn-english-1"): String =
        server.partnerJwt(email, password)!!

    /** Turns on paid feature knobs (isPayingUser, isPremiumOrBetter, WLS) of a data-set user before it signs in. */
    fun grant(email: String, vararg knobs: String) = server.grant(email, *knobs)

    /** Runs the main looper until [done] holds, while background threads reach the server. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // The deadline is checked before each pass, so a condition that never holds fails with
            // IllegalStateException about timeoutMs after the call, while a condition that already
            // holds returns without idling at all.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for [ms] while background threads work. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the launcher as the manifest does, signs in with [jwt] and returns the video screen of [dialogId]. */
    fun openVideo(dialogId: Long = 101, jwt: String = jwt()): VideoActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app.packageManager.getLaunchIntentForPackage(app.packageName))
            .putExtra(LauncherActivity.EXTRA_JWT, jwt).putExtra(LauncherActivity.EXTRA_DIALOG_ID, dialogId)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        return Screen(launcher, VideoActivity::class.java).activity
    }

    /** Saves a PNG of the activity's window under target/screens. */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // A window that has not been laid out has width or height 0, which createBitmap rejects;
        // coercing both to at least 1 produces a 1x1 image instead.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** An activity that [from] starts (waited for), built as the system would; [back] hands its result to [from]. */
class Screen<T : Activity>(private val from: Activity, type: Class<T>) {
    /**
     * Waits for a pending start, then takes it with nextStartedActivity, which removes it from the
     * queue so the next Screen waits for the start after it; a start of any other class fails the
     * check.
     */
    private val intent = shadowOf(from.application).also { s -> Backend.await { s.peekNextStartedActivity() != null } }.nextStartedActivity
        .also { check(it?.component?.className == type.name) { "started ${it?.component?.className}, not ${type.name}" } }
    val controller = Robolectric.buildActivity(type, intent).setup()
    val activity: T get() = controller.get()

    fun back() {
        check(activity.isFinishing)
        // Delivers the finished activity's result code to from's onActivityResult, with the
        // original intent as the request and no data intent.
        shadowOf(from).receiveResult(intent, shadowOf(activity).resultCode, null)
    }
}

/** The views of [type] in this view's tree. */
fun <T : View> View.all(type: Class<T>): List<T> = when {
    // A matching view is returned without searching its children, so views of the same type nested
    // under a match are not listed.
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
    else -> emptyList()
}
