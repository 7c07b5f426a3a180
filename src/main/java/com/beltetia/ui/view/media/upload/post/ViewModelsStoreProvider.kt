/*
 * Gives the ViewModelStore of an owner that is held lazily.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The storeProducer which [ViewModelStore] is used when using [viewModels] without manual specification of `storeProducer`
 */
class ViewModelsStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * Reading value resolves the owner on first use, and later calls reuse that same owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
