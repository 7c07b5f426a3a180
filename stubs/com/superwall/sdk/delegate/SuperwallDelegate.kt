// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): the
// app's listener for paywall events and custom paywall buttons; the stand-in calls neither.
package com.superwall.sdk.delegate

import com.superwall.sdk.analytics.superwall.SuperwallEventInfo

interface SuperwallDelegate {
    fun handleSuperwallEvent(withInfo: SuperwallEventInfo) {}

    fun handleCustomPaywallAction(withName: String) {}
}

/** Makes the purchases a paywall asks for; no paywall is shown, so it is never asked. */
interface PurchaseController
