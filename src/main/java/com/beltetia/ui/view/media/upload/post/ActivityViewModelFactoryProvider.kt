/*
 * Returns the hosting activity's default ViewModelProvider.Factory, looked up fresh on each
 * invoke.
 */
package com.beltetia.ui.view.media.upload.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The factoryProducer which [ViewModelProvider.Factory] is used when using [activityViewModels] without manual specification of `factoryProducer`
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Must run while the fragment is attached, since requireActivity throws otherwise.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
