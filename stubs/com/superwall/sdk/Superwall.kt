// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here):
// there is no paywall service, so no paywall is ever shown, no placement grants its feature, no
// purchase or restore happens and the subscription status stays Inactive (an Active status set by
// the app is not taken); identity and attributes are kept until reset.
package com.superwall.sdk

import android.net.Uri
import com.superwall.sdk.delegate.SuperwallDelegate
import com.superwall.sdk.models.entitlements.SubscriptionStatus
import com.superwall.sdk.paywall.view.PaywallView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class Superwall internal constructor() {
    var delegate: SuperwallDelegate? = null

    private val status = MutableStateFlow<SubscriptionStatus>(SubscriptionStatus.Inactive)
    val subscriptionStatus: StateFlow<SubscriptionStatus>
        get() = status

    /** The paywall on screen; none is ever shown. */
    val paywallView: PaywallView?
        get() = null

    internal var userId: String? = null
    internal val userAttributes = HashMap<String, Any?>()

    fun setSubscriptionStatus(subscriptionStatus: SubscriptionStatus) {
        if (subscriptionStatus !is SubscriptionStatus.Active) status.value = subscriptionStatus
    }

    /** No paywall debugger link is handled. */
    fun handleDeepLink(uri: Uri): Boolean = false

    /** There are no paywalls to load. */
    fun preloadAllPaywalls() {}

    fun reset() {
        userId = null
        userAttributes.clear()
    }

    companion object {
        @JvmStatic
        val instance: Superwall by lazy { Superwall() }
    }
}
