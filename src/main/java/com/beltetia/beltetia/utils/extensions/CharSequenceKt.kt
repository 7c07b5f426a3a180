/*
 * Runs block for null or blank text and returns the receiver; otherwise returns null, skipping
 * block.
 */
package com.beltetia.beltetia.utils.extensions

inline fun <R> CharSequence?.isNullOrBlank(
    block: () -> R,
): CharSequence? {
    when {
        this == null -> block()
        this.isBlank() -> block()
        else -> return null
    }

    return this
}
