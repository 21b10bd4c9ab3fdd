/*
 * Exercises speak mode from the video screen through line selection, recording, grading and the
 * speak summary, against the backend shared by the class. openSpeakMode reaches SpeakModeFragment,
 * endLine reports a line's end so the record button shows, speakLine records between two taps on
 * that button, and toSummary moves forward to the summary; tests call them in that order. The
 * recorded audio is arranged before the screen opens: a tone fed to ShadowAudioRecord by
 * microphone, an MP4 the test writes to the recording file while recording, or the stub recorders
 * of the TESTING graph. Some tests instead build one line selector page on a bare
 * FragmentActivity, or call match directly.
 */
package com.galteren.android.player.module.wls.speak

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.presentation.data.FeaturedWordData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.match
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.all
import com.galteren.android.host.Client.offMain
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.speak.grade.GradeView
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorItemView
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorListFragment
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryItemView
import com.galteren.android.root.injection.base.EcBaseApplication
import com.galteren.android.root.injection.base.mainSubComponent
import com.galteren.android.root.injection.dagger.component.ApplicationMode
import com.galteren.android.root.injection.dagger.component.DaggerCoreComponent
import org.jcodec.common.AudioFormat
import org.jcodec.common.Codec
import org.jcodec.common.io.ByteBufferSeekableByteChannel
import org.jcodec.common.model.Packet
import org.jcodec.containers.mp4.muxer.MP4Muxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.ByteBuffer
import kotlin.math.sin

/**
 * A fixed screen size keeps the layouts, and the pixel positions read by the contrast check, the
 * same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SpeakModeTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * The cast is needed for setCoreComponent in testingGraph.
     */
    private val app get() = RuntimeEnvironment.getApplication() as EcBaseApplication

    /** The TESTING graph before the first injection: the code's stub recorders stand in for the microphone. */
    private fun testingGraph() {
        // Must run before openSpeakMode, because the graph is read at the first injection; it puts
        // a core component built in TESTING mode in place of the current one.
        app.setCoreComponent(DaggerCoreComponent.builder().application(app).context(app).applicationMode(ApplicationMode.TESTING).build())
        // Sets up the client again on the same application; the !! requires the session config to
        // be present.
        GalteRenClient.setup(app, AccessSession.galteRenConfig!!)
    }

    /** 2 s of silence as MediaRecorder writes it, AAC in MP4: an ADTS header and a silent AAC frame, 32 times. */
    private fun silentMp4(): ByteArray {
        // A 64 KiB buffer (1 shl 16 = 65 536 bytes) that has to hold the whole file.
        val out = ByteBufferSeekableByteChannel.writeToByteBuffer(ByteBuffer.allocate(1 shl 16))
        val muxer = MP4Muxer.createMP4MuxerToChannel(out)
        // A mono track of 16-bit samples at 16 000 Hz.
        val track = muxer.addCompressedAudioTrack(Codec.AAC, AudioFormat.MONO_S16_LE(16000))
        val frame = byteArrayOf(-1, -7, 96, 64, 1, 96, 0, 1, 24, -32, 7)
        // Frame i has timestamp i × 1024 on a timescale of 16 000, with a duration of 1024, so the
        // 32 frames span 32 768 samples, about 2.05 s.
        repeat(32) { track.addFrame(Packet.createPacket(ByteBuffer.wrap(frame), it * 1024L, 16000, 1024, it.toLong(), Packet.FrameType.KEY, null)) }
        muxer.finish()
        // Only the bytes the muxer wrote are kept: the rest of the 64 KiB backing array is cut
        // off.
        return out.contents.array().copyOf(out.size().toInt())
    }

    /** The host's microphone as Robolectric shadows it: [amplitude] of a 440 Hz tone, in real time. */
    private fun microphone(amplitude: Double) = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        // The sample counter survives between reads, so the sine wave continues without a jump
        // from one buffer to the next.
        var t = 0
        override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
            // Paced at 88 200 bytes per second, that is 44 100 two-byte samples: a read of 4410
            // bytes sleeps 50 ms, just as long as the 2205 samples it returns.
            Thread.sleep(size * 1000L / 88200)
            for (i in 0 until size / 2) {
                // With amplitude 8000 the samples swing between -8000 and 8000; with 0 every
                // sample is 0, which is silence.
                val s = (amplitude * sin(2 * Math.PI * 440 * t++ / 44100)).toInt()
                // Each 16-bit sample is stored low byte first, then high byte.
                audioData[offset + 2 * i] = s.toByte(); audioData[offset + 2 * i + 1] = (s shr 8).toByte()
            }
            // Every read fills the whole request, so the recorder never sees a short read or an
            // end of stream.
            return size
        }
    })

    /** From the video screen: Speak opens the line selector (or speak mode, as the video screen decides); Start speaking. */
    private fun openSpeakMode(dialogId: Long, jwt: String, mic: Boolean = true, pick: (List<LineSelectorItemView>) -> Unit = {}): WlsActivity {
        val video = Backend.openVideo(dialogId, jwt)
        // Granted before the tap; mic = false leaves it ungranted so a test can see the permission
        // request.
        if (mic) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val speak = { video.findViewById<View>(R.id.btn_speak_mode) }
        // The video screen drops a tap within 1 s of its own auto-selection: tap until Speak opens.
        Backend.await(20_000) { shadowOf(app).peekNextStartedActivity() != null || speak().isShown && speak().performClick() && false }
        val wls = Screen(video, WlsActivity::class.java).activity
        val inSpeakMode = { wls.supportFragmentManager.fragments.any { it is SpeakModeFragment } }
        // The selector's page with fragmentId 0, as its rows; empty whenever the selector or that
        // page is not up.
        val allLines = { wls.supportFragmentManager.fragments.filterIsInstance<LineSelectorFragment>().firstOrNull()?.childFragmentManager
            ?.fragments?.filterIsInstance<LineSelectorListFragment>()?.firstOrNull { it.fragmentId == 0 }?.view?.all(LineSelectorItemView::class.java).orEmpty() }
        // The video screen decides which comes first, so the wait accepts either one.
        Backend.await { inSpeakMode() || allLines().isNotEmpty() }
        if (!inSpeakMode()) {
            // The default pick changes nothing and leaves the selector's own choice in place.
            pick(allLines())
            // Start is enabled only once the selection allows it, so clicking earlier could be
            // lost.
            Backend.await { wls.findViewById<View>(R.id.btn_ls_start_speak).isEnabled }
            wls.findViewById<View>(R.id.btn_ls_start_speak).performClick()
            Backend.await { inSpeakMode() }
        }
        return wls
    }

    /**
     * Fully qualified, since this file does not import ViewPager.
     */
    private fun pager(wls: WlsActivity) = wls.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_sm_line_fragment)

    /** Plays the current line to its end as the player reports it; returns the record button it then shows. */
    private fun endLine(wls: WlsActivity): View {
        // single() requires exactly one SpeakModeFragment.
        val fragment = wls.supportFragmentManager.fragments.filterIsInstance<SpeakModeFragment>().single()
        val mic = { wls.findViewById<View>(R.id.iv_speak) }
        // Reporting the end before any line exists would have nothing to act on.
        Backend.await { (pager(wls).adapter?.count ?: 0) > 0 }
        // ExoPlayer does not really play here: report the line's end as the player's listener does.
        Backend.await { mic().isShown || fragment.presenter.onPlayerChangeTime(60_000, 60_000) == Unit && false }
        return mic()
    }

    /** Ends the current line, records for [millis] ([recording] runs meanwhile) and stops. */
    private fun speakLine(wls: WlsActivity, millis: Long = 1500, recording: () -> Unit = {}) {
        val mic = endLine(wls)
        mic.performClick()
        // The meter shows once recording has begun; stopping before then would record nothing.
        Backend.await { wls.findViewById<View>(R.id.vu_meter).isShown }
        Backend.idle(millis)
        // Runs while the recorder is still recording, so a file written here is in place when the
        // second tap stops it.
        recording()
        mic.performClick()
    }

    /**
     * Only shown grade views count, in view order, so hidden ones for other lines are ignored.
     */
    private fun grades(root: View) = root.all(GradeView::class.java).filter { it.isShown }.map { it.text.toString() }

    /** Forward through the remaining lines to the speak summary. */
    private fun toSummary(wls: WlsActivity): SpeakSummaryActivity {
        val forward = wls.findViewById<View>(R.id.iv_nav_forward)
        // Forward is tapped again on each poll until the summary start is queued, as several lines
        // may still be ahead.
        Backend.await { shadowOf(app).peekNextStartedActivity() != null || forward.performClick() && false }
        val summary = Screen(wls, SpeakSummaryActivity::class.java).activity
        // The summary rows appear only after the summary loads them.
        Backend.await { rows(summary).isNotEmpty() }
        return summary
    }

    private fun rows(summary: SpeakSummaryActivity) = summary.window.decorView.all(SpeakSummaryItemView::class.java)

    /** A line selector page of [lines] on a screen of its own, as the selector's pager makes its first page. */
    private fun linePage(lines: List<SpeakLineData>, underlineFeaturedWords: Boolean = false) =
        LineSelectorListFragment.newInstance(lines, underlineFeaturedWords, false).also { page ->
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                .supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // Runs the work the new page posted to the main thread, so its rows and select-all box
            // are in place.
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun speakOpensTheLineSelectorAndSavesThePickedLines() {
        val checked = { row: LineSelectorItemView -> row.findViewById<CheckBox>(R.id.cb_ls_selected).isChecked }
        // Yuki has the activity-list knob on and dynamic mode off: speak mode takes the lines picked here, 1 and 3 of 4.
        val wls = openSpeakMode(101, Backend.jwt()) { rows ->
            rows.forEachIndexed { i, row -> if (checked(row) != (i % 2 == 0)) row.performClick() }
        }
        // Waits for speak mode to have lines before the save below can have happened.
        Backend.await { (pager(wls).adapter?.count ?: 0) > 0 }
        Backend.idle(1000) // unless dynamic mode is forced, speak mode saves the lines it plays shortly after it opens
        val saved = offMain { app.mainSubComponent().provideCloudDialogDataStore().getSelectedDialogLines(10111).blockingFirst() }
        // Two pages, the two lines picked out of four.
        assertEquals(2, pager(wls).adapter!!.count)
        // Sorted, since the store's order is not part of what is checked.
        assertEquals(listOf(10101L, 10103L), saved.sorted())
    }

    @Test
    fun theSelectAllBoxFollowsTheLinesGivenToTheFirstPage() {
        // The page starts with an unselected line, so the box can only be ticked by the update
        // that follows.
        val page = linePage(listOf(SpeakLineData(LineData(lineId = 1))))
        page.setLines(listOf(SpeakLineData(LineData(lineId = 1), isSelected = true)))
        assertTrue(page.requireView().findViewById<CheckBox>(R.id.cb_all_lines).isChecked)
    }

    @Test
    fun aPageMadeToUnderlineFeaturedWordsUnderlinesThemInItsFirstRows() {
        // Built with underlineFeaturedWords on; the row's own view then has to carry the flag.
        val page = linePage(listOf(SpeakLineData(LineData(lineId = 1, transcript = "Coffee"))), underlineFeaturedWords = true)
        val row = page.requireView().all(LineSelectorItemView::class.java).single()
        assertTrue(row.findViewById<SpokenLineTextView>(R.id.sltv_transcript).underLineFeatureWords)
    }

    @Test
    fun aWordPickedInALineMatchesTheParentFeaturedWordOfItsHead() {
        // A featured word with no instance id stands for every instance of its head, as speak mode matches picks to lines.
        val parent = FeaturedWordData("5009", 10101, wordRootId = 5009, wordHeadId = 5009)
        // The entity carries an instance id, yet it still matches the parent that has none, as
        // long as the head ids agree.
        assertTrue(parent.match(SelectedWordEntity(wordHeadId = 5009, wordInstanceId = 1010103)))
    }

    @Test
    fun speakModeGradesTheAudioOfARecordingUploadedOverHttp() {
        // A third account, which opens dialog 102.
        val wls = openSpeakMode(102, Backend.jwt("sora@example.com", "learn-english-3"))
        // Robolectric's MediaRecorder writes nothing: the test writes the MP4 it records, here the stub recorder's
        // bundled recording, speech with long pauses, which its own audio grades low.
        val file = File(app.cacheDir, "recording/10201.mp4")
        // The bundled recording is read whole into memory before recording starts.
        val bundled = app.resources.openRawResource(R.raw.mp4_speak_ui_test_recording).readBytes()
        // Written during recording, so it replaces whatever the recorder left at that path.
        speakLine(wls) { file.writeBytes(bundled) }
        Backend.await(20_000) { grades(wls.window.decorView).isNotEmpty() }
        // One grade shown: the line just spoken.
        assertEquals(listOf("F"), grades(wls.window.decorView))

        // The line recorded again in silence is rejected.
        speakLine(wls) { file.writeBytes(silentMp4()) }
        // The rejection comes as a dialog rather than a grade, so the test waits for the dialog.
        Backend.await(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(wls.getString(R.string.please_try_again), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun speakModeScoresWhatTheMicrophoneHeardOverTheWebsocket() {
        // A loud tone, graded A+ below.
        microphone(8000.0)
        val wls = openSpeakMode(101, Backend.jwt("marta@example.com", "learn-english-2"))
        speakLine(wls)
        Backend.await(20_000) { grades(wls.window.decorView).isNotEmpty() }
        Backend.screenshot(wls, "speak-ws")
        // Exactly one grade, for the line just spoken.
        assertEquals(listOf("A+"), grades(wls.window.decorView))
        // Each word of the line takes the colour of its own score.
        val page = (0 until pager(wls).childCount).map { pager(wls).getChildAt(it) }.single { it.findViewById<View>(R.id.gv_score).isShown }
        val words = page.findViewById<View>(R.id.sltv_transcript).all(TextView::class.java).filter { it.text.isNotBlank() }
        // A single colour across all the words means each scored the same as the line.
        assertEquals(setOf(wls.getColor(R.color.tealish_green)), words.map { it.currentTextColor }.toSet())
    }

    @Test
    fun silenceIsRejectedWithAMessageAndNoScore() {
        // Every sample is 0, that is a silent microphone.
        microphone(0.0)
        val wls = openSpeakMode(101, Backend.jwt("marta@example.com", "learn-english-2"))
        // Noted before recording, so the check below can show that no grade was added.
        val before = grades(wls.window.decorView)
        speakLine(wls)
        Backend.await(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals(wls.getString(R.string.please_try_again), message)
        assertEquals(before, grades(wls.window.decorView))
        // The dialog's OK reads: its lightest and darkest pixels as drawn contrast at least 3:1.
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.button1)
        // The whole root is drawn, so the button's pixels include whatever lies behind it in the
        // dialog.
        val window = ok.rootView.let { root -> Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) } }
        // The button's offset within that drawn window.
        val at = IntArray(2).also { ok.getLocationInWindow(it) }
        val luminance = (0 until ok.width).flatMap { x -> (0 until ok.height).map { y -> Color.luminance(window.getPixel(at[0] + x, at[1] + y)) } }
        // The ratio is (lightest + 0.05) / (darkest + 0.05): pure white (1.0) on black (0.0) gives
        // 1.05 / 0.05 = 21; the button needs at least 3.
        assertTrue(ok.isShown && (luminance.max() + 0.05) / (luminance.min() + 0.05) >= 3)
    }

    @Test
    fun summaryListsEachSpokenLineWithItsGrade() {
        microphone(8000.0)
        val wls = openSpeakMode(102, Backend.jwt("marta@example.com", "learn-english-2"))
        // Only the first line is spoken; the others are skipped by moving forward to the summary.
        speakLine(wls)
        Backend.await(20_000) { grades(wls.window.decorView).isNotEmpty() }
        val summary = toSummary(wls)
        Backend.screenshot(summary, "speak-summary")
        val skipped = summary.getString(R.string.label_grade_skipped)
        // The first row shows A+ and every other row shows the skipped label, each row holding
        // exactly one grade.
        assertEquals(listOf("A+") + List(rows(summary).size - 1) { skipped }, rows(summary).map { grades(it).single() })
    }

    @Test
    fun retryingALineFromTheSummaryScoresItAgain() {
        // A quieter tone than in the other tests, graded below A+ as the check after it requires.
        microphone(1500.0)
        val wls = openSpeakMode(103, Backend.jwt("marta@example.com", "learn-english-2"))
        speakLine(wls)
        Backend.await(20_000) { grades(wls.window.decorView).isNotEmpty() }
        val summary = toSummary(wls)
        val row = rows(summary).first()
        val low = grades(row).single()
        assertTrue(low != "A+")
        row.performClick()
        // Tapping a row finishes the summary with result code 1000.
        assertEquals(1000, shadowOf(summary).resultCode)
        // Passes the summary's request intent, result code and data to the speak screen, the
        // result a return from the summary would bring.
        shadowOf(wls).receiveResult(summary.intent, shadowOf(summary).resultCode, shadowOf(summary).resultIntent)
        // The tone is made loud before the line is spoken again, so the retried line can reach A+.
        microphone(8000.0)
        speakLine(wls)
        Backend.await(20_000) { grades(wls.window.decorView).contains("A+") }
        // A fresh summary, whose first row now shows the retried grade.
        assertEquals(listOf("A+"), rows(toSummary(wls)).take(1).map { grades(it).single() })
    }

    @Test
    fun addingASpokenLineToSentencesReachesTheServer() {
        // Has to come before openSpeakMode, so the TESTING graph is in place at the first
        // injection.
        testingGraph()
        val wls = openSpeakMode(101, Backend.jwt("sora@example.com", "learn-english-3"))
        speakLine(wls)
        Backend.await(20_000) { grades(wls.window.decorView).isNotEmpty() }
        val summary = toSummary(wls)
        val sentences = app.mainSubComponent().provideSentenceRepository()
        // Queried before and after the add with the same ids, so only the count of groups changes.
        val lineIds = (10101L..10104L).toList()
        val before = offMain { sentences.getAccountSentenceGroupsByLineIds(1003, lineIds).blockingFirst() }.size
        val add = rows(summary).first().findViewById<View>(R.id.ib_add_to_sentence)
        assertTrue(add.isShown)
        add.performClick()
        // The added mark confirms the screen took the tap before the server is checked.
        Backend.await { rows(summary).first().findViewById<View>(R.id.tv_added).isShown }
        // Exactly one new group, from this one add.
        Backend.await { offMain { sentences.getAccountSentenceGroupsByLineIds(1003, lineIds).blockingFirst() }.size == before + 1 }
    }

    @Test
    fun recordingAsksForTheMicrophoneFirstAndRecordsOnlyOnceGranted() {
        microphone(8000.0)
        // Denied first, then granted, each pass opening a fresh speak screen.
        for (granted in listOf(false, true)) {
            val wls = openSpeakMode(101, Backend.jwt("marta@example.com", "learn-english-2"), mic = false)
            val mic = endLine(wls)
            mic.performClick()
            val request = shadowOf(wls).lastRequestedPermission
            // The permission request queues the system's permission screen as a started activity;
            // clearing it keeps later waits on started activities from seeing it.
            shadowOf(app).clearNextStartedActivities() // the system's permission screen
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
            // Granted in the shadow before the result is delivered, so a check of the permission
            // from the screen then sees it as granted.
            if (granted) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // 0 and -1 are the platform's granted and denied values.
            wls.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(if (granted) 0 else -1))
            val denied = { wls.window.decorView.all(TextView::class.java).any { it.isShown && it.text == wls.getString(R.string.permission_microphone_denied) } }
            Backend.await { if (granted) wls.findViewById<View>(R.id.vu_meter).isShown else denied() }
            // When granted, the second tap stops the recording; when denied, the meter must stay
            // hidden.
            if (granted) mic.performClick() else assertTrue(!wls.findViewById<View>(R.id.vu_meter).isShown)
        }
    }
}
