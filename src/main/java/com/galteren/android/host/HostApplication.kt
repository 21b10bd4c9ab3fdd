/*
 * Runs once per process: after the base setup it builds the client config from string resources,
 * picks an optional local server, and then starts monitoring.
 */
package com.galteren.android.host

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.root.injection.base.EcBaseApplication

/**
 * The host app's Application: sets the SDK up with a config read from its settings (res/values/host.xml). The
 * system property galteren.localServer ("host:port"), else the setting host_local_server, points every service at
 * a backend on this machine. It starts the monitoring agent with host_monitoring_url and host_monitoring_key.
 */
class HostApplication : EcBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // A set system property always takes precedence over the resource setting.
        val localServer = System.getProperty("galteren.localServer") ?: getString(R.string.host_local_server)
        // An empty server value becomes null, so leaving both settings empty uses no local server.
        GalteRenClient.setup(this, GalteRenConfig(
            appIdentifier = getString(R.string.host_app_identifier),
            appVersion = getString(R.string.host_app_version),
            partnerId = getString(R.string.host_partner_id),
            consumerKey = getString(R.string.host_consumer_key),
            consumerSecret = getString(R.string.host_consumer_secret),
            localServer = localServer.ifEmpty { null }))
        // Monitoring starts only after the client is set up.
        EventTracker.getInstanaInstance().start(this, getString(R.string.host_monitoring_url),
            getString(R.string.host_monitoring_key))
    }
}
