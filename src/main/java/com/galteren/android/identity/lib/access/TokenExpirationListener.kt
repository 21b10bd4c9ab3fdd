/*
 * Callback told when the signed-in token has expired.
 */
package com.galteren.android.identity.lib.access

interface TokenExpirationListener {
    fun onTokenExpired()
}
