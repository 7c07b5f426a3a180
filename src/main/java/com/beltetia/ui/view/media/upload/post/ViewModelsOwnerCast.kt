/*
 * Hands back whatever owner the supplied lambda produces, calling it anew on every invoke.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Define how to calculate owner for [viewModels] call
 */
class ViewModelsOwnerCast(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer.invoke()
}
