/*
 * Reads the ViewModelStore from an owner kept behind a Lazy.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The storeProducer which [ViewModelStore] is used when using [viewModels] without manual specification of `storeProducer`
 */
class ViewModelsOwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * The first call resolves the Lazy owner, and every later call returns the store of that same
     * owner.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
