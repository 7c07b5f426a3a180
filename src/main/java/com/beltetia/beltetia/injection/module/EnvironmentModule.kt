/*
 * Supplies the Stripe PaymentSheet Google Pay environment, which is always production.
 */
package com.beltetia.beltetia.injection.module

import com.stripe.android.paymentsheet.PaymentSheet

object EnvironmentModule {
    fun stripeGooglePayEnvironment(): PaymentSheet.GooglePayConfiguration.Environment {
        return PaymentSheet.GooglePayConfiguration.Environment.Production
    }
}
