/*
 * Casts the producer's result to ViewModelStoreOwner on each call, throwing ClassCastException for
 * any other type.
 */
package com.beltetia.ui.view.media.upload

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
private inline fun OwnerFromProducer(
    crossinline ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    return {
        ownerProducer() as ViewModelStoreOwner
    }
}
