/*
 * Supplies the hosting activity's ViewModelStore, looked up at each call.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * The storeProducer which store is used when using [activityViewModels] without manual specification of `storeProducer`
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if called while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
