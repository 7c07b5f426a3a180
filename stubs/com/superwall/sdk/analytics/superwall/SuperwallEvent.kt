// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): the
// events a delegate could be told about; the stand-in never sends any.
package com.superwall.sdk.analytics.superwall

import com.superwall.sdk.paywall.presentation.PaywallInfo
import com.superwall.sdk.store.abstractions.product.StoreProductType
import com.superwall.sdk.store.transactions.RestoreType
import com.superwall.sdk.store.transactions.TransactionError

sealed class SuperwallEvent {
    class TransactionStart(val product: StoreProductType, val paywallInfo: PaywallInfo) : SuperwallEvent()
    class TransactionComplete(val product: StoreProductType, val paywallInfo: PaywallInfo) : SuperwallEvent()
    class TransactionFail(val error: TransactionError, val paywallInfo: PaywallInfo) : SuperwallEvent()
    class TransactionRestore(val restoreType: RestoreType, val paywallInfo: PaywallInfo) : SuperwallEvent()
    class TransactionAbandon(val product: StoreProductType, val paywallInfo: PaywallInfo) : SuperwallEvent()
    object SubscriptionStart : SuperwallEvent()
    object FreeTrialStart : SuperwallEvent()
    object SubscriptionStatusDidChange : SuperwallEvent()
}

class SuperwallEventInfo(val event: SuperwallEvent)
