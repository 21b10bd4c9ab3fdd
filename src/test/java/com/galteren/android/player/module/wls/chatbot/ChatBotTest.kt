/*
 * Drives chat bot mode end to end under Robolectric: each test signs in, opens the video screen of
 * dialog 101, taps into the chat and waits for the question item before it acts. A shadowed
 * AudioRecord source feeds the recorder synthetic 16-bit samples, either a tone that repeats or
 * silence, and the shadowed MediaPlayer reports every source as playable. openChat must run before
 * record. record starts and stops one recording, and the tests stop the recorder before they end
 * so the next test starts with a fresh microphone. The assertions read the text of the item views
 * that the chat adds to the window.
 */
package com.galteren.android.player.module.wls.chatbot

import android.Manifest
import android.graphics.drawable.ShapeDrawable
import android.view.View
import android.widget.TextView
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.host.Backend
import com.galteren.android.host.Screen
import com.galteren.android.host.all
import com.galteren.android.player.module.R
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.itemview.ChatBotDefaultItemView
import com.galteren.android.player.module.wls.chatbot.itemview.ChatBotUserTypingItemView
import com.galteren.android.player.module.wls.chatbot.itemview.ChatCelebrationItemView
import com.galteren.android.player.module.wls.chatbot.itemview.QuestionsItemView
import com.galteren.android.player.module.wls.chatbot.itemview.RecordingItemView
import com.galteren.android.player.module.wls.chatbot.itemview.WordItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
class ChatBotTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * Collects the text of every TextView under this view as plain strings, in the order that all
     * returns them.
     */
    private fun View.texts() = all(TextView::class.java).map { it.text.toString() }

    /** Opens the chat of dialog 101 from the video screen; the shadowed microphone hears a tone (0.6 s on, 0.4 s off) or silence. */
    private fun openChat(email: String, password: String, loud: Boolean): WlsActivity {
        // Every media source reports a 1000 ms duration with no preparation delay, so the chat's
        // sounds can be prepared and played here.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // One sample counter shared by every read, so the tone's on/off cycle and its phase carry
        // on across buffers instead of restarting with each read.
        var t = 0L
        // Each read blocks 50 ms and fills size / 2 little-endian 16-bit samples: the low byte
        // first, then the high byte of the same value.
        ShadowAudioRecord.setSourceProvider { object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(50)
                for (i in 0 until size / 2) {
                    // When loud, a sample is a sine of amplitude 12000 during the first 0.6 of
                    // each 44100-sample span. For example, t = 30000 gives 0.68, which is past
                    // 0.6, so the sample is 0. A silent run writes only zeros and never advances
                    // t.
                    val v = if (loud && (t++ / 44100.0) % 1.0 < 0.6) (sin(t * 0.0627) * 12000).toInt() else 0
                    data[offset + 2 * i] = v.toByte()
                    data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                // Always reports the full requested size, so the recorder never sees a short read.
                return size
            }
        } }
        val video = Backend.openVideo(101, Backend.jwt(email, password))
        // The permission is granted before any tap, so recording starts without a permission
        // request.
        shadowOf(video.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A lambda, so each poll finds the button afresh. In the wait below, || stops the tapping
        // once an activity start is queued. Otherwise a shown button is clicked, and && false
        // keeps the condition false so the wait polls again, for up to 20 s.
        val chat = { video.findViewById<View>(R.id.btn_chat_bot_mode) }
        // The video screen drops a click within 1 s of its own auto-selection: tap until Chat opens.
        Backend.await(20_000) { shadowOf(video.application).peekNextStartedActivity() != null ||
                chat().isShown && chat().performClick() && false }
        // Screen yields the WlsActivity that the video screen started.
        val wls = Screen(video, WlsActivity::class.java).activity
        // The chat counts as ready once its question item is in the window.
        Backend.await(20_000) { wls.window.decorView.all(QuestionsItemView::class.java).isNotEmpty() }
        return wls
    }

    /**
     * Starts a recording, waits 2000 ms through Backend.idle while the source feeds samples,
     * checks the shape of the typing bubble, then stops with a second tap on the same button.
     */
    private fun record(wls: WlsActivity) {
        val mic = wls.findViewById<View>(R.id.iv_record)
        mic.performClick()
        // The volume meter being shown marks that recording has begun.
        Backend.await(20_000) { wls.findViewById<View>(R.id.vmv_volume).isShown }
        Backend.idle(2000)
        // While recording, the user's typing bubble is incoming with its tail (not the thinking circle).
        val typing = wls.window.decorView.all(ChatBotUserTypingItemView::class.java).single().findViewById<View>(R.id.fl_bubble)
        assertEquals(listOf(true, false), ((typing.background as ShapeDrawable).shape as ChatBubbleShapeDrawable).let { listOf(it.incoming, it.thinking) })
        mic.performClick()
    }

    @Test
    fun chatAsksTheQuestionTranscribesTheAnswerTakesTheCorrectionAndGivesFeedbackAndTheNextAction() {
        // Loud, so the transcript has something to show.
        val wls = openChat("yuki@example.com", "learn-english-1", loud = true)
        val chat = wls.window.decorView
        // The intro is the chat_bot_intro string formatted with the signed-in user's name, and it
        // must appear among the texts of the default items.
        assertTrue(chat.all(ChatBotDefaultItemView::class.java).flatMap { it.texts() }
            .contains(wls.getString(R.string.chat_bot_intro, "Yuki")))
        // single fails unless the question item holds exactly one text view.
        val question = chat.all(QuestionsItemView::class.java).single().texts().single()
        assertEquals("How do you like your coffee?", question)

        record(wls)
        val transcript = wls.findViewById<TextView>(R.id.et_transcript)
        // What was heard is shown for correction, with the button that sends it.
        Backend.await(20_000) { transcript.isEnabled && transcript.text.isNotEmpty() }
        assertTrue(transcript.isShown && wls.findViewById<View>(R.id.ib_submit).isShown)

        // The correction replaces what was heard; the checks below show that only this text
        // reaches the feedback.
        transcript.text = "I like milk"
        wls.findViewById<View>(R.id.ib_submit).performClick()
        // Waits up to 30 s for the next-action row, which appears after the feedback.
        Backend.await(30_000) { wls.findViewById<View>(R.id.cl_next_action_container).isShown }
        // The recording item's first text is the answer as it was sent.
        assertEquals("I like milk", chat.all(RecordingItemView::class.java).single().texts().first())
        // The feedback is on the corrected answer: its words, then the celebration.
        assertEquals(listOf("i", "like", "milk"), chat.all(WordItemView::class.java).map { it.texts().last() })
        assertEquals(1, chat.all(ChatCelebrationItemView::class.java).size)
        Backend.screenshot(wls, "chat")

        // Yuki pays nothing and has no level test: the code offers the upgrade first.
        val first = wls.findViewById<TextView>(R.id.btn_first_option)
        assertEquals(wls.getString(R.string.offer_page_upgrade), first.text.toString())
        first.performClick()
        // 1008 is the result the test expects the upgrade choice to set before the chat screen
        // finishes.
        assertEquals(1008, shadowOf(wls).resultCode)
        assertTrue(wls.isFinishing)
    }

    @Test
    fun aSilentRecordingIsRejectedWithAMessageAndTheUserCanRecordAgain() {
        // A silent source, so every sample is zero.
        val wls = openChat("marta@example.com", "learn-english-2", loud = false)
        record(wls)
        val message = wls.getString(R.string.chat_bot_error_recording)
        // The error message may appear in any text view in the window.
        Backend.await(20_000) { wls.window.decorView.texts().contains(message) }
        Backend.screenshot(wls, "chat-silent")
        // A rejected recording adds no recording item.
        assertTrue(wls.window.decorView.all(RecordingItemView::class.java).isEmpty())
        // After the rejection, the same button starts recording again.
        wls.findViewById<View>(R.id.iv_record).performClick()
        Backend.await(20_000) { wls.findViewById<View>(R.id.vmv_volume).isShown }
        // Stopped, so the recorder ends before the next test's microphone, which no longer waits for sound.
        wls.findViewById<View>(R.id.iv_record).performClick()
    }
}
