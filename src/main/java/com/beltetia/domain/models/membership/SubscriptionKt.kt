/*
 * Returns whole days until expiresAt, truncated toward zero and negative after expiry. A null date
 * yields 1.
 */
@file:JvmName("SubscriptionKt")

package com.beltetia.domain.models.membership

import java.util.Calendar
import java.util.Date

fun Subscription.getDaysUntilExpiration(): Int = daysUntil(expiresAt)

/**
 * The same count for the billing copy of the subscription, which is the type that User holds.
 */
fun com.beltetia.domain.models.billing.Subscription.getDaysUntilExpiration(): Int = daysUntil(expiresAt)

private fun daysUntil(expiresAt: Date?): Int {
    return expiresAt
        ?.let { Calendar.getInstance().time.let { today -> it.time - today.time } / (1000 * 60 * 60 * 24) }
        ?.toInt()
        ?: 1
}
