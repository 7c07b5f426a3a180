/*
 * Wraps another ViewModel factory so that any model it creates that extends either
 * bundle-restorable base class first reads its state from the given bundle.
 */
package com.beltetia.lib.view.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BundleAwareViewModelFactory(
    private val bundle: Bundle?,
    private val provider: ViewModelProvider.Factory
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = provider.create(modelClass)
        if (model is ParcelableViewModel) {
            // A null bundle returns the model unread.
            model.readFrom(bundle ?: return model as T)
        }
        if (model is ParcelableAndroidViewModel) {
            model.readFrom(bundle ?: return model as T)
        }
        return model as T
    }
}
