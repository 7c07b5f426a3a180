/*
 * Chooses CreationExtras for view models scoped to a lazily resolved owner.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The extrasProducer which [CreationExtras] is used when using [viewModels] without manual specification of `extrasProducer`
 */
class ViewModelsCreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A non-null producer always wins, and the owner is not read on that path. Otherwise the
     * owner's default extras are used if it implements HasDefaultViewModelProviderFactory, else
     * CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
