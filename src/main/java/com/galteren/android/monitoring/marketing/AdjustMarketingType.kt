/*
 * Marketing event kinds, each carrying the token used to build its Adjust event.
 */
package com.galteren.android.monitoring.marketing

enum class AdjustMarketingType(val token: String) {
    FIRST_WLS_COMPLETE("first_wls_complete")
}
