package com.galteren.android.host

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The host app's launcher. */
class LauncherActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.host_launcher)
        findViewById<TextView>(R.id.host_status).text = getString(R.string.host_app_name)
    }
}
