/*
 * Its lambda casts whatever the producer returns to ViewModelStoreOwner; a result of any other
 * type fails with ClassCastException.
 */
package com.beltetia.ui.view.media.upload

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
private inline fun OwnerFromProducerCast(
    crossinline ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    return {
        ownerProducer() as ViewModelStoreOwner
    }
}
