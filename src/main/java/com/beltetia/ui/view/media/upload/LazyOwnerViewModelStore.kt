/*
 * Reads the view model store from the lazy owner, forcing its creation when first invoked.
 */
package com.beltetia.ui.view.media.upload

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
private fun LazyOwnerViewModelStore(
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    return {
        ownerDelegate.value.viewModelStore
    }
}
