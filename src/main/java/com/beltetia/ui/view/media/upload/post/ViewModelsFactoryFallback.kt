/*
 * Chooses a ViewModelProvider.Factory for view models tied to a lazily resolved owner.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factoryProducer which [ViewModelProvider.Factory] is used when using [viewModels] without manual specification of `factoryProducer`
 */
class ViewModelsFactoryFallback(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Owners implementing HasDefaultViewModelProviderFactory supply their own default factory, and
     * any other owner falls back to the fragment's default factory. Each call reads the Lazy,
     * resolving it the first time.
     */
    override fun invoke() =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
