/*
 * Returns a deferred factory lookup that prefers the owner's default factory and falls back to the
 * fragment's default factory.
 */
package com.beltetia.ui.view.media.upload

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
private fun LazyOwnerFactory(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    // The owner is resolved here on first call; without HasDefaultViewModelProviderFactory, the
    // fragment supplies the factory.
    return {
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
