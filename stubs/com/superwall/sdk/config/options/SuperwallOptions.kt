// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here): the
// options set when configuring it; with no paywall service they change nothing.
package com.superwall.sdk.config.options

class SuperwallOptions {
    var passIdentifiersToPlayStore: Boolean = false
    val paywalls = PaywallOptions()

    class PaywallOptions {
        var shouldPreload: Boolean = true
    }
}
