// Stand-in for the store purchase service: no purchase is ever confirmed, so every account stays unpaid
// and reaches only the free dialogs of the data set; a course the app adds stays subject to the paywall.
package com.galteren.android.stubs.server

import com.google.gson.JsonObject

internal class Purchase(private val s: BackendServer) {
    private val month = 30L * 86_400_000L

    fun access(acct: Long, type: String): List<JsonObject> = if (type.equals("dialog", ignoreCase = true)) {
        s.content.dialogs.keys.map { id -> item(acct, id, id in s.content.free, id !in s.content.free) }
    } else {
        s.store.records("access:$acct:${type.lowercase()}")
    }

    fun addAccess(acct: Long, type: String, ids: List<Long>): List<JsonObject> {
        val given = s.store.records("access:$acct:${type.lowercase()}")
        ids.filter { id -> given.none { it.long("contentId") == id } }.forEach { given.add(item(acct, it, hasAccess = false, paywalled = true)) }
        return given
    }

    private fun item(acct: Long, id: Long, hasAccess: Boolean, paywalled: Boolean): JsonObject {
        val now = System.currentTimeMillis()
        return obj("contentAccessId" to id, "accountId" to acct, "contentId" to id, "hasAccess" to hasAccess, "purchased" to false,
            "subjectToPaywall" to paywalled, "dateCreated" to isoDate(now), "dateModified" to isoDate(now), "dateExpires" to isoDate(now + month))
    }

    fun inactiveState(acct: Long) = "null"

    /** Keeps the receipt and answers that it bought nothing. */
    fun confirm(acct: Long, c: Call): JsonObject {
        s.store.records("receipts:$acct").add(c.query().also { it.addProperty("receipt", String(c.bytes)) })
        val now = isoDate(System.currentTimeMillis())
        return obj("productId" to 0, "roleTypeId" to 0, "purchaseDate" to now, "expirationDate" to now, "active" to false,
            "receipt" to String(c.bytes), "subscriptionCurrent" to false)
    }

    fun belongsTo(acct: Long, token: String?) = obj("purchaseTokenState" to "DOES_NOT_BELONG_TO_ANYONE")
}
