/*
 * Holds a snapshot of subscription and entitlement flags, with an optional purchase. For analytics
 * it is reported as one readable string. Its predicates decide which actions apply.
 */
package com.beltetia.ui.view.billing

import com.android.billingclient.api.Purchase
import com.beltetia.domain.utils.analytics.TrackableProperty

data class SubscriptionStatus(
    val hasSubscription: Boolean,
    val productId: String? = null,
    val entitledToCurrentUser: Boolean,
    val entitledToOtherAccount: Boolean,
    val isAutoRenewing: Boolean,
    val isAcknowledged: Boolean,
    val purchase: Purchase? = null
): TrackableProperty {
    override val propertyKey: String
        get() = "Subscription status"
    override val propertyValue: Any
        get() {
        return StringBuilder()
            .append("hasSubscription: $hasSubscription, product: $productId, entitledToCurrentUser: $entitledToCurrentUser, entitledToOtherAccount: $entitledToOtherAccount, ")
            .append("isAutoRenewing: $isAutoRenewing, isAcknowledged: $isAcknowledged, purchase products: ${purchase?.products}")
            .toString()
    }

    /**
     * An entitled purchase counts only once acknowledged; until then requiresAcknowledgement() is
     * true instead.
     */
    fun hasPurchased() = entitledToCurrentUser && isAcknowledged

    /**
     * Example: with entitledToOtherAccount true, purchase is refused even though the current user
     * is not entitled.
     */
    fun mayPurchase() = !entitledToCurrentUser && !requireTransferOfPurchase()

    /**
     * A subscription that is entitled but not auto-renewing can be restored.
     */
    fun mayRestore() = entitledToCurrentUser && !isAutoRenewing

    /**
     * Validation needs an entitlement without hasSubscription and a purchase that has a token.
     */
    fun mayValidate() = entitledToCurrentUser && !hasSubscription && purchase?.purchaseToken != null

    fun requireTransferOfPurchase(): Boolean {
        return entitledToOtherAccount
    }

    fun requiresAcknowledgement(): Boolean {
        return entitledToCurrentUser && isAcknowledged.not()
    }

}
