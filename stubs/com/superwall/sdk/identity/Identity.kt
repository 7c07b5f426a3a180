// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): the
// user id and attributes are kept on the instance until reset, and sent nowhere.
package com.superwall.sdk.identity

import com.superwall.sdk.Superwall

fun Superwall.identify(userId: String) {
    this.userId = userId
}

fun Superwall.setUserAttributes(attributes: Map<String, Any?>) {
    userAttributes.putAll(attributes)
}
