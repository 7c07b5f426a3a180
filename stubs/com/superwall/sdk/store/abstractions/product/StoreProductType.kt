// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): a
// store product a paywall offers.
package com.superwall.sdk.store.abstractions.product

interface StoreProductType {
    val fullIdentifier: String
    val periodDays: Int
    val trialPeriodDays: Int
    val hasFreeTrial: Boolean
}
