/*
 * Pairs a Subscription with an integer duration, with data-class equality and copying.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.membership.Subscription

data class RedeemedSubscription(
    val subscription: Subscription,
    val duration: Int
)
