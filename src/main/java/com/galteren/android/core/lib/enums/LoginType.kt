/*
 * Sign-in methods keyed by integer id, with ANONYMOUS as 0.
 */
package com.galteren.android.core.lib.enums

enum class LoginType(val id: Int) {
    ANONYMOUS(0),
    EMAIL(1),
    FACEBOOK(2),
    GOOGLE(3),
    SSO(4)
}
