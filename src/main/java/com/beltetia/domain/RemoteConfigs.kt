/*
 * Exposes remote config values as an observable stream of lookups keyed by typed Entry objects,
 * with local fallback defaults.
 */
package com.beltetia.domain

import io.reactivex.Observable

/**
 * Wrapper for remotely backed config entries.
 */
interface RemoteConfigs {
    fun entries(): Observable<Entries>

    interface Entries {
        operator fun <V> get(key: Entry<V>): V?
    }

    companion object {
        val BOOLEAN_STRIPE_GOOGLE_PAY_ENABLED = BooleanEntry("android_stripe_google_pay_enabled")

        val defaults: Map<Entry<*>, Any> = mapOf(
                BOOLEAN_STRIPE_GOOGLE_PAY_ENABLED to false
        )

        /**
         * Re-keys the defaults by their string key, e.g. "android_stripe_google_pay_enabled" to
         * false.
         */
        fun getDefaultsWithStringKeys(): Map<String, Any> = defaults.mapKeys { e -> e.key.key }

    }

    abstract class Entry<V>(val key: String)

    class BooleanEntry(key: String) : Entry<Boolean>(key)
}
