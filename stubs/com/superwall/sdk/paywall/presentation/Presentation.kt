// Stand-in for Superwall (com.superwall.sdk, paywall service, not served by any registry here):
// registering a placement can show no paywall, so the handler is told of an error and the gated
// feature is never run.
package com.superwall.sdk.paywall.presentation

import com.superwall.sdk.Superwall
import com.superwall.sdk.paywall.presentation.internal.state.PaywallResult
import com.superwall.sdk.paywall.presentation.internal.state.PaywallSkippedReason

class PaywallInfo(
    val name: String,
    val productIds: List<String>,
    val isFreeTrialAvailable: Boolean,
    val closeReason: PaywallCloseReason?
)

sealed class PaywallCloseReason {
    object ManualClose : PaywallCloseReason()
}

class PaywallPresentationHandler {
    internal var onPresent: ((PaywallInfo) -> Unit)? = null
    internal var onDismiss: ((PaywallInfo, PaywallResult) -> Unit)? = null
    internal var onSkip: ((PaywallSkippedReason) -> Unit)? = null
    internal var onError: ((Throwable) -> Unit)? = null

    fun onPresent(handler: (PaywallInfo) -> Unit) {
        onPresent = handler
    }

    fun onDismiss(handler: (PaywallInfo, PaywallResult) -> Unit) {
        onDismiss = handler
    }

    fun onSkip(handler: (PaywallSkippedReason) -> Unit) {
        onSkip = handler
    }

    fun onError(handler: (Throwable) -> Unit) {
        onError = handler
    }
}

fun Superwall.register(
    placement: String,
    params: Map<String, Any>? = null,
    handler: PaywallPresentationHandler? = null,
    feature: (() -> Unit)? = null
) {
    handler?.onError?.invoke(IllegalStateException("No paywall service: placement $placement shows no paywall"))
}
