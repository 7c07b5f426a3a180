/*
 * Leaves the choice of ViewModelStoreOwner to the caller's lambda, which runs again on every
 * invoke because nothing is cached here.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Define how to calculate owner for [viewModels] call
 */
class ViewModelsOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
