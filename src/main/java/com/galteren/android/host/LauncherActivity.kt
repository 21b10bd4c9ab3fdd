/*
 * Single host screen that picks its job from the launching intent and reports progress in a status
 * text. A sign-in authenticates with the token, then reads the monitoring knob in the background,
 * sets monitoring state and credentials, announces the chosen video on the event system and opens
 * the video player with the host's navigation and upgrade handlers. Quiz screens are shown as
 * fragments in the container; the other paths only change the status text.
 */
package com.galteren.android.host

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.eventsystem.EventConstants
import com.galteren.android.eventsystem.SimpleEventData
import com.galteren.android.identity.lib.access.AuthenticationListener
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.identity.lib.access.TokenExpirationListener
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.quiz.module.viewwords.ViewWordsContainerFragment
import com.galteren.android.quiz.module.vocab.VocabBuilderFragment
import com.galteren.android.root.injection.base.mainSubComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The host app's launcher. With EXTRA_JWT it signs in with that partner token and opens the video screen of
 * EXTRA_DIALOG_ID (else the setting host_default_dialog_id), and passes the account and the video it opens to
 * monitoring; with EXTRA_SCREEN it shows one of the quiz module's fragments; it also takes the SDK's logout deep link.
 */
class LauncherActivity : AppCompatActivity() {

    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.host_launcher)
        status = findViewById(R.id.host_status)
        status.text = getString(R.string.host_app_name)
        // Branches are tried in order and only the first applies, so a logout deep link wins over
        // any extras, and an intent carrying both EXTRA_SCREEN and EXTRA_JWT only shows the quiz
        // screen.
        when {
            intent.data?.path == "/logout" -> {
                GalteRenClient.logout()
                status.setText(R.string.host_signed_out)
            }
            intent.hasExtra(EXTRA_UPGRADE) -> status.setText(R.string.host_not_purchased)
            // On recreation savedInstanceState is set, so the restored fragment is kept and
            // sign-in is not started again.
            intent.hasExtra(EXTRA_SCREEN) -> if (savedInstanceState == null) showQuizScreen(intent.getStringExtra(EXTRA_SCREEN))
            intent.hasExtra(EXTRA_JWT) -> if (savedInstanceState == null) signIn(intent.getStringExtra(EXTRA_JWT)!!)
        }
    }

    private fun showQuizScreen(screen: String?) {
        // Any value other than SCREEN_VIEW_WORDS, null included, gives the vocabulary builder;
        // commitNow applies the replacement before returning.
        val fragment = if (screen == SCREEN_VIEW_WORDS) ViewWordsContainerFragment() else VocabBuilderFragment()
        supportFragmentManager.beginTransaction().replace(R.id.host_container, fragment).commitNow()
    }

    private fun signIn(jwt: String) {
        // The default resource is parsed even when the extra is present, so it must always hold a
        // valid Long.
        val dialogId = intent.getLongExtra(EXTRA_DIALOG_ID, getString(R.string.host_default_dialog_id).toLong())
        GalteRenClient.authenticate(jwt, object : TokenExpirationListener {
            override fun onTokenExpired() {
                // Listener callbacks may arrive off the main thread, so UI updates are posted to
                // it.
                runOnUiThread { status.setText(R.string.host_signed_out) }
            }
        }, object : AuthenticationListener {
            override fun onComplete(loginEntity: LoginEntity) {
                // The monitoring agent is on as the account's knob says; the knobs came with the sign-in.
                val graph = mainSubComponent()
                // first(false) yields false when the knob stream ends empty. On an error enabled
                // is null, so monitoring is turned off, yet credentials, the event and the video
                // still go ahead.
                graph.provideFeatureKnobUseCase().isInstanaAgentEnabled().first(false).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe { enabled, _ ->
                        EventTracker.getInstanaInstance().enabled = enabled == true
                        // A login without an account leaves the tracker credentials unset.
                        loginEntity.account?.let {
                            graph.provideEventTracker().setTrackerCredentials(TrackerCredentials(it.accountId, it.email,
                                it.name, loginEntity.partnerId.toLong(), getString(R.string.host_app_version)))
                        }
                        status.setText(R.string.host_signed_in)
                        graph.provideEventSystem().onEvent(EventConstants.VIDEO_SELECTED,
                            SimpleEventData().setData("dialogID", dialogId))
                        startActivity(VideoActivity.createIntent(this@LauncherActivity, PlayerParam(dialogId),
                            HostUpgradeScreen(), HostNavigation()))
                    }
            }

            override fun onError(throwable: Throwable) {
                // A failed sign-in shows the error's text in place of the status.
                runOnUiThread { status.text = throwable.toString() }
            }
        })
    }

    companion object {
        const val EXTRA_JWT = "jwt"
        const val EXTRA_DIALOG_ID = "dialogId"
        const val EXTRA_SCREEN = "screen"
        const val EXTRA_UPGRADE = "upgrade"
        const val SCREEN_VOCAB_BUILDER = "vocab_builder"
        const val SCREEN_VIEW_WORDS = "view_words"
    }
}
