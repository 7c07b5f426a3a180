package com.beltetia.domain.models.billing

import com.android.billingclient.api.Purchase
import com.beltetia.domain.utils.analytics.TrackableProperty

data class SubscriptionStatus (
    val hasSubscription: Boolean,
    val sku: String? = null,
    val entitledToCurrentUser: Boolean,
    val entitledToOtherAccount: Boolean,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean,
    val purchase: Purchase? = null
) : TrackableProperty {
    /**
     * A transfer is required whenever another account holds the entitlement, whatever the current
     * user owns.
     */
    fun requireTransferOfPurchase(): Boolean = entitledToOtherAccount
    // We may only purchase if we do NOT require a transfer and have not already purchased the item
    fun mayPurchase(): Boolean = !entitledToCurrentUser && !requireTransferOfPurchase()
    // The current user owns the item, but the purchase has not been acknowledged yet
    fun requiresAcknowledgement(): Boolean = entitledToCurrentUser && !isAcknowledged
    /**
     * Only acknowledged purchases count as purchased. Unacknowledged ones fall under
     * requiresAcknowledgement instead.
     */
    fun hasPurchased(): Boolean = entitledToCurrentUser && isAcknowledged
    fun mayRestore(): Boolean = entitledToCurrentUser && !isAutoRenewing
    /**
     * A null purchase or a null token makes this false, even when the user is entitled.
     */
    fun mayValidate(): Boolean = entitledToCurrentUser && !hasSubscription && purchase?.purchaseToken != null

    override val propertyKey: String get() = "Subscription status"
    override val propertyValue: Any get() =
        "hasSubscription: $hasSubscription, sku: $sku, entitledToCurrentUser: $entitledToCurrentUser, " +
            "entitledToOtherAccount: $entitledToOtherAccount, isAutoRenewing: $isAutoRenewing, " +
            "isAcknowledged: $isAcknowledged, purchase sku: ${purchase?.products}"
}
