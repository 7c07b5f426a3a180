/*
 * Carries a billing failure as an optional exception, an optional billing result, or both.
 */
package com.beltetia.ui.view.billing

import com.android.billingclient.api.BillingResult

class BillingError(
    val exception: Throwable?,
    val billingResult: BillingResult?
)
