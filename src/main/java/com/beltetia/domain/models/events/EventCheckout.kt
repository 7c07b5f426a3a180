/*
 * Carries a checkout client secret plus optional ephemeral key and customer id.
 */
package com.beltetia.domain.models.events

interface EventCheckout {
    val clientSecret: String
    val ephemeralKey: String?
    val customerId: String?
}
