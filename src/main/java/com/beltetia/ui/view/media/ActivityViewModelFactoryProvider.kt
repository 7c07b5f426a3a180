/*
 * Supplies the host activity's default ViewModel factory, resolved on each call; requireActivity
 * throws if the fragment is unattached.
 */
package com.beltetia.ui.view.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
