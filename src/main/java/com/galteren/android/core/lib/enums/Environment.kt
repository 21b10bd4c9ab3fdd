/*
 * Picks the runtime environment from the shared AccessSession configuration.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.string.toUpperCase

import kotlin.jvm.JvmStatic

enum class Environment {
    DEV,
    QA,
    PROD;

    companion object {

        /**
         * Returns the configured environment, or PROD when none is configured.
         */
        @JvmStatic
        fun getEnvironment(): Environment {
            // A missing config and a config with a null environment both fall through to the
            // fallback, which passes "prod" through toUpperCase and valueOf, so it must become
            // "PROD" or valueOf throws.
            val config = AccessSession.galteRenConfig
            if (config != null) {
                config.environment?.let { return it }
            }
            return valueOf(toUpperCase("prod"))
        }

        /**
         * Calls getEnvironment on every read, so it follows later config changes instead of
         * caching a value.
         */
        val environment: Environment @JvmName("environment") get() = getEnvironment()

        /**
         * Null when no config is set or the config has no local server.
         */
        @JvmStatic fun localServer(): String? = AccessSession.galteRenConfig?.localServer
    }
}
