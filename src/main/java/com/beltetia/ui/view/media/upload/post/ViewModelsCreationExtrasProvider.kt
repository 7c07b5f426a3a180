/*
 * Picks CreationExtras for fragment-scoped view models through a three-step fallback.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The extrasProducer which [CreationExtras] is used when using [viewModels] without manual specification of `extrasProducer`
 */
class ViewModelsCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A given producer wins first. Otherwise the owner's default extras are used if it implements
     * HasDefaultViewModelProviderFactory, else CreationExtras.Empty; for example, a plain owner
     * with no producer yields Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
