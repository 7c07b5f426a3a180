/*
 * Wraps a payment error, keeping it as the cause and prefixing its message.
 */
package com.beltetia.ui.view.events.tryouts

class PaymentFailedException(error: Throwable) :
    RuntimeException("Payment failed: " + error.message, error)
