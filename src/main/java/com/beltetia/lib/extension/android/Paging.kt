/*
 * Reads the error and loading state from Paging's CombinedLoadStates, with function forms exposed
 * under distinct JVM names.
 */
package com.beltetia.lib.extension.android

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

val CombinedLoadStates.error: Throwable?
    get() {
        // An error in the source refresh wins over one in the combined refresh; the result is null
        // when neither is an Error.
        return (source.refresh as? LoadState.Error)?.let { return it.error }
            ?: (refresh as? LoadState.Error)?.let { return it.error }
    }

val CombinedLoadStates.isLoading: Boolean
    get() = refresh is LoadState.Loading

@JvmName("getErrorValue")
fun CombinedLoadStates.getError(): Throwable? = error

@JvmName("getErrorOf")
fun getError(loadStates: CombinedLoadStates): Throwable? = loadStates.error
