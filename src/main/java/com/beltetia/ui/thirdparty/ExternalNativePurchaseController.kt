/*
 * Reconnect timer bounds in milliseconds: 1000 to start, 16000 at most.
 */
package com.beltetia.ui.thirdparty

import android.content.Context
import com.beltetia.domain.interactor.BillingInteractor
import com.superwall.sdk.delegate.PurchaseController

const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 16

/**
 * The purchase controller the app hands to Superwall. Purchases go through Google Play billing and
 * are validated by billingInteractor; failures are reported as messages to onError.
 */
class ExternalNativePurchaseController(
    private val context: Context,
    private val billingInteractor: BillingInteractor,
) : PurchaseController {
    var onError: ((String) -> Unit)? = null
}
