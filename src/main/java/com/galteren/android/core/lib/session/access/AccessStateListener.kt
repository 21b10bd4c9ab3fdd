/*
 * Callbacks AccessSession invokes when authentication turns false or authorization is missing.
 */
package com.galteren.android.core.lib.session.access

interface AccessStateListener {
    fun invalidAccess()
    fun authorizationNotSet()
}
