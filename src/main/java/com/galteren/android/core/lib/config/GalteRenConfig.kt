/*
 * Holds the app's environment, identity, partner id and consumer credentials; partnerId is the
 * only mutable field. Through @JvmOverloads, Java callers may leave out localServer, then isChina,
 * then environment.
 */
package com.galteren.android.core.lib.config

import com.galteren.android.core.lib.enums.Environment

data class GalteRenConfig @JvmOverloads constructor(val environment: Environment? = null,
                                val appIdentifier: String,
                                val appVersion: String,
                                var partnerId: String,
                                val consumerKey: String,
                                val consumerSecret:String,
                                val isChina: Boolean = false,
                                val localServer: String? = null)
