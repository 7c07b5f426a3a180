// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here):
// configuring runs the app's configuration block (purchase controller, options); there is no
// service to reach with the API key.
package com.superwall.sdk.utilities

import android.app.Application
import com.superwall.sdk.Superwall
import com.superwall.sdk.config.options.SuperwallOptions
import com.superwall.sdk.delegate.PurchaseController

class SuperwallConfiguration internal constructor() {
    var purchaseController: PurchaseController? = null
    private val superwallOptions = SuperwallOptions()

    fun options(configure: (SuperwallOptions) -> Unit) {
        configure(superwallOptions)
    }
}

fun Application.configureSuperwall(apiKey: String, configure: SuperwallConfiguration.() -> Unit): Superwall {
    SuperwallConfiguration().configure()
    return Superwall.instance
}

fun SuperwallOptions.paywalls(configure: SuperwallOptions.PaywallOptions.() -> Unit) {
    paywalls.configure()
}
