package com.beltetia.ui.view.media.upload

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras lazily, preferring the producer, then the owner's default extras, then
 * CreationExtras.Empty.
 */
class MediaUploadFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when no producer is given, and a producer's result is used
     * as is.
     */
    override fun invoke(): CreationExtras {
        // Try to get extras from the producer first
        return extrasProducer?.invoke() ?: run {
            // Otherwise ask the view model store owner
            val owner = ownerDelegate.value

            // If the owner has a default factory, try to get its extras
            (if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // No default factory, so no extras from the owner
                null
            }) ?: run {
                // Fall back to the CreationExtras.Empty if nothing else works
                CreationExtras.Empty
            }
        }
    }
}
