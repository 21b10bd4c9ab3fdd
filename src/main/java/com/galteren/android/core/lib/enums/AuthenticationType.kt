/*
 * Two authentication schemes keyed by integer id, with JWT as 0 and OAUTH as 1.
 */
package com.galteren.android.core.lib.enums

enum class AuthenticationType(val id: Int) {
    JWT(0),
    OAUTH(1)
}
