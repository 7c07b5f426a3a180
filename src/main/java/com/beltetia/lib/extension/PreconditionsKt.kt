/*
 * Throws IllegalStateException unless a nullable Boolean is exactly true, so both false and null
 * fail; the contracts let callers treat the checked value as non-null afterwards.
 */
package com.beltetia.lib.extension

import kotlin.contracts.contract

@kotlin.contracts.ExperimentalContracts
inline fun Boolean?.check(lazyMessage: () -> Any) {
    // The contract lets the compiler smart-cast the receiver to non-null after a normal return.
    contract {
        returns() implies (this@check != null)
    }

    // Comparing with true rejects null without a separate null test.
    if (this != true) {
        val message = lazyMessage()
        throw IllegalStateException(message.toString())
    }
}

@kotlin.contracts.ExperimentalContracts
fun sCheck(value: Boolean?) {
    contract {
        returns() implies (value != null)
    }
    if (value != true) {
        throw IllegalStateException("Check failed.")
    }
}

/**
 * The lambda runs only on failure, so building the message costs nothing on success.
 */
@kotlin.contracts.ExperimentalContracts
inline fun sCheck(value: Boolean?, lazyMessage: () -> Any) {
    contract {
        returns() implies (value != null)
    }
    if (value != true) {
        val message = lazyMessage()
        throw IllegalStateException(message.toString())
    }
}
