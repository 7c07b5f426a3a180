// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): the
// subscription status and the entitlements an active one carries.
package com.superwall.sdk.models.entitlements

class Entitlement(val id: String)

sealed class SubscriptionStatus {
    class Active(val entitlements: Set<Entitlement>) : SubscriptionStatus()
    object Inactive : SubscriptionStatus()
    object Unknown : SubscriptionStatus()
}
