/*
 * Map helpers that drop null-keyed entries or view a map as mutable.
 */
package com.beltetia.lib.extension

/**
 * The cast holds because every key left after the filter is non-null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K?, V>.filterNotNullKeys(): Map<K, V> =
    this.toMutableMap().filter { entry ->
        // Skip entries with a null key
        entry.key != null
    } as Map<K, V>

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V>.asMutable() = this as MutableMap<K, V>
