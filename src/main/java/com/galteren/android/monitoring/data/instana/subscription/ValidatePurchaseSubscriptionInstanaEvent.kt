package com.galteren.android.monitoring.data.instana.subscription

class ValidatePurchaseSubscriptionInstanaEvent(productID: String): SubscriptionInstanaEvent(STATE.VALIDATE_PURCHASE, productID) {

    override fun getSubscriptionIdentifier(): String {
        return "SubscriptionValidatePurchase"
    }

}
