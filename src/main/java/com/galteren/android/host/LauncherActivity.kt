package com.galteren.android.host

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.identity.lib.access.AuthenticationListener
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.identity.lib.access.TokenExpirationListener

/**
 * The host app's launcher. With EXTRA_JWT it signs in with that partner token; it also takes the SDK's logout
 * deep link.
 */
class LauncherActivity : AppCompatActivity() {

    private lateinit var status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.host_launcher)
        status = findViewById(R.id.host_status)
        status.text = getString(R.string.host_app_name)
        when {
            intent.data?.path == "/logout" -> {
                GalteRenClient.logout()
                status.setText(R.string.host_signed_out)
            }
            intent.hasExtra(EXTRA_JWT) -> signIn(intent.getStringExtra(EXTRA_JWT)!!)
        }
    }

    private fun signIn(jwt: String) {
        GalteRenClient.authenticate(jwt, object : TokenExpirationListener {
            override fun onTokenExpired() {
                runOnUiThread { status.setText(R.string.host_signed_out) }
            }
        }, object : AuthenticationListener {
            override fun onComplete(loginEntity: LoginEntity) {
                runOnUiThread { status.setText(R.string.host_signed_in) }
            }

            override fun onError(throwable: Throwable) {
                runOnUiThread { status.text = throwable.toString() }
            }
        })
    }

    companion object {
        const val EXTRA_JWT = "jwt"
    }
}
