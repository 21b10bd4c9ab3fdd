// Stand-in for com.instana.android.Instana of Instana's Android agent, which no registry here serves: only the
// members monitoring/ calls; reported events and views are logged and kept, nothing is sent.
package com.instana.android

import android.app.Application
import android.util.Log
import com.instana.android.core.InstanaConfig
import java.util.concurrent.CopyOnWriteArrayList

object Instana {
    @JvmField val views: MutableList<String> = CopyOnWriteArrayList()
    @JvmField val events: MutableList<CustomEvent> = CopyOnWriteArrayList()
    @JvmField var userId: String? = null
    @JvmField var userEmail: String? = null
    @JvmField var userName: String? = null
    @JvmField val meta: MutableMap<String, String> = HashMap()

    var view: String? = null
        set(value) {
            field = value
            value?.let { views.add(it) }
        }

    fun setup(application: Application, config: InstanaConfig) {
        Log.d("Instana", "setup " + config.reportingURL)
    }

    fun reportEvent(event: CustomEvent) {
        events.add(event)
        Log.d("Instana", "event " + event.name + " duration=" + event.duration + " meta=" + event.meta + " view=" + view)
    }

    fun getUserEmail(): String? = userEmail
}
