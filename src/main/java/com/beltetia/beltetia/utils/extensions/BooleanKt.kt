package com.beltetia.beltetia.utils.extensions

/**
 * Executes the given function [block] if this boolean is false.
 *
 * @param [block] function that is executed if this boolean is false
 *
 * @return this boolean, or `true` if it is null.
 */
fun Boolean?.isFalse(block: () -> Unit): Boolean {
    // A null receiver counts as true, so block is skipped and true is returned.
    val result: Boolean = this
        ?: true

    if (!result) {
        block()
    }

    return result
}

/**
 * Executes the given function [block] if this boolean and [condition] are true.
 *
 * @param condition condition that is checked
 * @param block function that is executed if this boolean and [condition] are both true
 *
 */
inline fun <R> Boolean.and(condition: Boolean, crossinline block: () -> R) {
    // Both operands are evaluated before the call; only block is conditional, and its result is
    // discarded.
    if (this && condition) {
        block()
    }
}

/**
 * Receiver: `true`<br/>
 * Result: `true`
 *
 * Receiver: `false`<br/>
 * Result: `null`
 *
 * @return a [Boolean] that replaces `false` with `null`
 */
fun Boolean.then(): Boolean? {
    return if (this) {
        true
    } else {
        null
    }
}
