/*
 * Supplies creation extras lazily: the explicit producer first, then the owner's default extras,
 * and CreationExtras.Empty last.
 */
package com.beltetia.ui.view.media.upload

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun LazyOwnerCreationExtras(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    return {
        // Reading ownerDelegate.value resolves the lazy owner only when the producer is null or
        // returns nothing.
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
