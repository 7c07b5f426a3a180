/*
 * Picks the ViewModelProvider.Factory for fragment-scoped view models.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factoryProducer which [ViewModelProvider.Factory] is used when using [viewModels] without manual specification of `factoryProducer`
 */
class ViewModelsFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the lazily resolved owner's default factory when that owner implements
     * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory. Reading
     * the owner here forces the Lazy.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
