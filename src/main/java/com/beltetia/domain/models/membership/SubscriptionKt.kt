/*
 * Returns whole days until expiresAt, truncated toward zero and negative after expiry. A null date
 * yields 1.
 */
@file:JvmName("SubscriptionKt")

package com.beltetia.domain.models.membership

import java.util.Calendar

fun Subscription.getDaysUntilExpiration(): Int {
    return expiresAt
        ?.let { Calendar.getInstance().time.let { today -> it.time - today.time } / (1000 * 60 * 60 * 24) }
        ?.toInt()
        ?: 1
}
